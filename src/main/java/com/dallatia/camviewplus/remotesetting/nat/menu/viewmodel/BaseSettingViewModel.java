/*
 * Shared base for the remote-setting menu view models. It keeps the application context, the
 * device, and two LiveData lists: one for top-level menu entries and one for submenu rows.
 * Subclasses find a main page's sub pages with getSubPages and expand each one into rows with
 * generateSubSettingPages. That method maps every page name through MenuPageUtils in
 * generateSubSettingItem, and the subclass then posts the result.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.MenuPageUtils;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseSettingViewModel extends AndroidViewModel {
    private static final String TAG = "BaseSettingViewModel";
    /**
     * Taken from the application rather than an activity, and used for every string lookup in this
     * class and its subclasses.
     */
    protected final Context mContext;
    /**
     * Filled only by MainContentsViewModel with the top-level entries.
     */
    private final MutableLiveData<List<MultiItemEntity>> mSettingItemList;
    /**
     * Filled by the section view models with header and entry rows.
     */
    private final MutableLiveData<List<SubSettingItem>> mSubSettingItemList;
    protected RSDevice rsDevice;

    public BaseSettingViewModel(@NonNull Application application, RSDevice rsDevice) {
        super(application);
        this.rsDevice = rsDevice;
        this.mContext = application.getApplicationContext();
        this.mSettingItemList = new MutableLiveData<>();
        this.mSubSettingItemList = new MutableLiveData<>();
    }

    public MutableLiveData<List<MultiItemEntity>> getSettingItemList() {
        return mSettingItemList;
    }

    public MutableLiveData<List<SubSettingItem>> getSubSettingItemList() {
        return mSubSettingItemList;
    }

    public String getFragmentTitle() {
        return mContext.getString(R.string.REMOTESETTING_TITLE);
    }

    public List<DevicePageResponseBean.Sub> getSubPages(String mainPage) {
        ApiDevice apiAbility = null;
        // Only an ApiDevice ability carries the page layout; any other ability type, or none,
        // yields an empty list.
        if (rsDevice.getDeviceAbility() instanceof ApiDevice) {
            apiAbility = (ApiDevice) rsDevice.getDeviceAbility();
        }

        if (apiAbility == null) {
            return Collections.emptyList();
        }

        // The title comparison is exact and the first matching main page wins; if nothing matches,
        // an empty list is returned.
        for (DevicePageResponseBean.Main page : apiAbility.getDevicePageResponseBean().getMain()) {
            if (mainPage.equals(page.getTitle())) {
                return page.getSub();
            }
        }

        return Collections.emptyList();
    }

    public List<SubSettingItem> generateSubSettingPages(String subPageTitle, DevicePageResponseBean.Sub subPage) {
        List<SubSettingItem> subPages = new ArrayList<>();
        List<DevicePageResponseBean.Pages> pages = subPage.getPages();
        // Example: a sub page with three pages, two known to MenuPageUtils, yields two entries and
        // one warning, then a header in front, for three rows in all.
        for (DevicePageResponseBean.Pages pageItem : pages) {
            SubSettingItem subSettingItem = generateSubSettingItem(pageItem.getPage(), pageItem.getTitle());
            if (subSettingItem != null) {
                subPages.add(subSettingItem);
            } else {
                RSLog.w(TAG, "[%s] -- unknown subPage: %s", subPage.getTitle(), pageItem.getTitle());
            }
        }

        // The header is added only when at least one entry survived, so a sub page with no known
        // pages adds nothing to the menu.
        if (!subPages.isEmpty()) {
            subPages.add(0, new SubSettingItem(R.id.setting_item_header, true, subPageTitle, false));
        }
        return subPages;
    }

    private SubSettingItem generateSubSettingItem(String page, String title) {
        int itemId = MenuPageUtils.getSettingItemIdByPage(page);
        int itemTitle = MenuPageUtils.getSettingItemTitleByPage(page, title);
        // Both the id lookup and the title lookup must succeed; -1 from either marks the page
        // unknown and returns null, which the caller also logs.
        if (itemId != -1 && itemTitle != -1) {
            return new SubSettingItem(itemId, false, mContext.getString(itemTitle), true);
        }
        RSLog.e(TAG, "generateSubSettingItem -- page: %s, itemId: %d, itemTitleId: %d", page, itemId, itemTitle);

        return null;
    }
}
