/*
 * Holds one session's DAO instances for all eleven entity types over a single database. The
 * constructor copies each DaoConfig out of the map supplied by DaoMaster, sets up that copy's
 * identity scope, builds the DAO on the copy and registers the DAO under its entity class. The
 * copied configs are the state this class shares with its DAOs: each one carries the entity cache
 * for its type, and clear() empties all eleven caches at once. The getters return the same DAO
 * instances for the whole life of the session.
 */
package com.dallatia.camviewplus.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;
import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;
import com.dallatia.camviewplus.db.transfer.model.OldImageModel;
import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;

import com.dallatia.camviewplus.db.dao.DeviceModelDao;
import com.dallatia.camviewplus.db.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.dao.GroupModelDao;
import com.dallatia.camviewplus.db.dao.GroupChannelModelDao;
import com.dallatia.camviewplus.db.dao.AlarmInfoModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushTokenModelDao;
import com.dallatia.camviewplus.db.dao.DallaTiaPushQueryResultModelDao;
import com.dallatia.camviewplus.db.dao.OldDeviceModelDao;
import com.dallatia.camviewplus.db.dao.OldAlarmInfoModelDao;
import com.dallatia.camviewplus.db.dao.OldImageModelDao;
import com.dallatia.camviewplus.db.dao.OldVideoModelDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are copies owned by this session. Each one's identity scope is the entity cache that
     * its DAO reads and fills.
     */
    private final DaoConfig deviceModelDaoConfig;
    private final DaoConfig channelModelDaoConfig;
    private final DaoConfig groupModelDaoConfig;
    private final DaoConfig groupChannelModelDaoConfig;
    private final DaoConfig alarmInfoModelDaoConfig;
    private final DaoConfig dallaTiaPushTokenModelDaoConfig;
    private final DaoConfig dallaTiaPushQueryResultModelDaoConfig;
    private final DaoConfig oldDeviceModelDaoConfig;
    private final DaoConfig oldAlarmInfoModelDaoConfig;
    private final DaoConfig oldImageModelDaoConfig;
    private final DaoConfig oldVideoModelDaoConfig;

    /**
     * One DAO per entity type, created once in the constructor and never replaced.
     */
    private final DeviceModelDao deviceModelDao;
    private final ChannelModelDao channelModelDao;
    private final GroupModelDao groupModelDao;
    private final GroupChannelModelDao groupChannelModelDao;
    private final AlarmInfoModelDao alarmInfoModelDao;
    private final DallaTiaPushTokenModelDao dallaTiaPushTokenModelDao;
    private final DallaTiaPushQueryResultModelDao dallaTiaPushQueryResultModelDao;
    private final OldDeviceModelDao oldDeviceModelDao;
    private final OldAlarmInfoModelDao oldAlarmInfoModelDao;
    private final OldImageModelDao oldImageModelDao;
    private final OldVideoModelDao oldVideoModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and cache, so sessions built from the same
        // DaoMaster map do not share cached entities. If the DAO class was not registered in the
        // map, get returns null and the clone call throws.
        deviceModelDaoConfig = daoConfigMap.get(DeviceModelDao.class).clone();
        // type decides the cache. IdentityScopeType.Session keeps entities loaded by key so that
        // repeated loads return the same object; None keeps no cache.
        deviceModelDaoConfig.initIdentityScope(type);

        channelModelDaoConfig = daoConfigMap.get(ChannelModelDao.class).clone();
        channelModelDaoConfig.initIdentityScope(type);

        groupModelDaoConfig = daoConfigMap.get(GroupModelDao.class).clone();
        groupModelDaoConfig.initIdentityScope(type);

        groupChannelModelDaoConfig = daoConfigMap.get(GroupChannelModelDao.class).clone();
        groupChannelModelDaoConfig.initIdentityScope(type);

        alarmInfoModelDaoConfig = daoConfigMap.get(AlarmInfoModelDao.class).clone();
        alarmInfoModelDaoConfig.initIdentityScope(type);

        dallaTiaPushTokenModelDaoConfig = daoConfigMap.get(DallaTiaPushTokenModelDao.class).clone();
        dallaTiaPushTokenModelDaoConfig.initIdentityScope(type);

        dallaTiaPushQueryResultModelDaoConfig = daoConfigMap.get(DallaTiaPushQueryResultModelDao.class).clone();
        dallaTiaPushQueryResultModelDaoConfig.initIdentityScope(type);

        oldDeviceModelDaoConfig = daoConfigMap.get(OldDeviceModelDao.class).clone();
        oldDeviceModelDaoConfig.initIdentityScope(type);

        oldAlarmInfoModelDaoConfig = daoConfigMap.get(OldAlarmInfoModelDao.class).clone();
        oldAlarmInfoModelDaoConfig.initIdentityScope(type);

        oldImageModelDaoConfig = daoConfigMap.get(OldImageModelDao.class).clone();
        oldImageModelDaoConfig.initIdentityScope(type);

        oldVideoModelDaoConfig = daoConfigMap.get(OldVideoModelDao.class).clone();
        oldVideoModelDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are cloned and scoped, because each DAO
        // receives its finished config here and works through that config's identity scope.
        deviceModelDao = new DeviceModelDao(deviceModelDaoConfig, this);
        channelModelDao = new ChannelModelDao(channelModelDaoConfig, this);
        groupModelDao = new GroupModelDao(groupModelDaoConfig, this);
        groupChannelModelDao = new GroupChannelModelDao(groupChannelModelDaoConfig, this);
        alarmInfoModelDao = new AlarmInfoModelDao(alarmInfoModelDaoConfig, this);
        dallaTiaPushTokenModelDao = new DallaTiaPushTokenModelDao(dallaTiaPushTokenModelDaoConfig, this);
        dallaTiaPushQueryResultModelDao = new DallaTiaPushQueryResultModelDao(dallaTiaPushQueryResultModelDaoConfig, this);
        oldDeviceModelDao = new OldDeviceModelDao(oldDeviceModelDaoConfig, this);
        oldAlarmInfoModelDao = new OldAlarmInfoModelDao(oldAlarmInfoModelDaoConfig, this);
        oldImageModelDao = new OldImageModelDao(oldImageModelDaoConfig, this);
        oldVideoModelDao = new OldVideoModelDao(oldVideoModelDaoConfig, this);

        // Maps each entity class to its DAO, so session-wide calls such as insert(entity) or
        // load(Class, key) are sent to the right DAO based on the entity's class.
        registerDao(DeviceModel.class, deviceModelDao);
        registerDao(ChannelModel.class, channelModelDao);
        registerDao(GroupModel.class, groupModelDao);
        registerDao(GroupChannelModel.class, groupChannelModelDao);
        registerDao(AlarmInfoModel.class, alarmInfoModelDao);
        registerDao(DallaTiaPushTokenModel.class, dallaTiaPushTokenModelDao);
        registerDao(DallaTiaPushQueryResultModel.class, dallaTiaPushQueryResultModelDao);
        registerDao(OldDeviceModel.class, oldDeviceModelDao);
        registerDao(OldAlarmInfoModel.class, oldAlarmInfoModelDao);
        registerDao(OldImageModel.class, oldImageModelDao);
        registerDao(OldVideoModel.class, oldVideoModelDao);
    }
    
    public void clear() {
        // Empties every entity cache of this session. Objects already handed out stay with their
        // holders, but the next load by key reads the row from the database again.
        deviceModelDaoConfig.clearIdentityScope();
        channelModelDaoConfig.clearIdentityScope();
        groupModelDaoConfig.clearIdentityScope();
        groupChannelModelDaoConfig.clearIdentityScope();
        alarmInfoModelDaoConfig.clearIdentityScope();
        dallaTiaPushTokenModelDaoConfig.clearIdentityScope();
        dallaTiaPushQueryResultModelDaoConfig.clearIdentityScope();
        oldDeviceModelDaoConfig.clearIdentityScope();
        oldAlarmInfoModelDaoConfig.clearIdentityScope();
        oldImageModelDaoConfig.clearIdentityScope();
        oldVideoModelDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call, so all callers share this session's DeviceModel
     * cache.
     */
    public DeviceModelDao getDeviceModelDao() {
        return deviceModelDao;
    }

    public ChannelModelDao getChannelModelDao() {
        return channelModelDao;
    }

    public GroupModelDao getGroupModelDao() {
        return groupModelDao;
    }

    public GroupChannelModelDao getGroupChannelModelDao() {
        return groupChannelModelDao;
    }

    public AlarmInfoModelDao getAlarmInfoModelDao() {
        return alarmInfoModelDao;
    }

    public DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return dallaTiaPushTokenModelDao;
    }

    public DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return dallaTiaPushQueryResultModelDao;
    }

    public OldDeviceModelDao getOldDeviceModelDao() {
        return oldDeviceModelDao;
    }

    public OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return oldAlarmInfoModelDao;
    }

    public OldImageModelDao getOldImageModelDao() {
        return oldImageModelDao;
    }

    public OldVideoModelDao getOldVideoModelDao() {
        return oldVideoModelDao;
    }
}
