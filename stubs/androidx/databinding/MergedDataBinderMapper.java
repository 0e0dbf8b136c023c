/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime): a
 * mapper that asks each mapper added to it in turn.
 */
package androidx.databinding;

import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks the added mappers in turn, and the first hit wins; unlike AndroidX, addMapper here does not
 * also add the mapper's collectDependencies() mappers.
 */
public class MergedDataBinderMapper extends DataBinderMapper {

    private final CopyOnWriteArrayList<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper existing : mMappers) {
            if (existing.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
