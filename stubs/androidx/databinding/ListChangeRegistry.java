/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime): the
 * list-changed callbacks of an ObservableList.
 */
package androidx.databinding;

public class ListChangeRegistry
        extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, ListChangeRegistry.ListChanges> {

    private static final int ALL = 0;
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int MOVED = 3;
    private static final int REMOVED = 4;

    @SuppressWarnings("unchecked")
    private static final CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges> NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges>() {
        @Override
        public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                int notificationType, ListChanges changes) {
            switch (notificationType) {
                case CHANGED:
                    callback.onItemRangeChanged(sender, changes.start, changes.count);
                    break;
                case INSERTED:
                    callback.onItemRangeInserted(sender, changes.start, changes.count);
                    break;
                case MOVED:
                    callback.onItemRangeMoved(sender, changes.start, changes.to, changes.count);
                    break;
                case REMOVED:
                    callback.onItemRangeRemoved(sender, changes.start, changes.count);
                    break;
                default:
                    callback.onChanged(sender);
                    break;
            }
        }
    };

    public ListChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, ALL, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new ListChanges(start, 0, count));
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new ListChanges(start, 0, count));
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new ListChanges(from, to, count));
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new ListChanges(start, 0, count));
    }

    static class ListChanges {
        final int start;
        final int to;
        final int count;

        /**
         * Each notify call in this stub makes a new ListChanges, while the AndroidX class takes
         * one from a small pool and returns it after the callbacks run.
         */
        ListChanges(int start, int to, int count) {
            this.start = start;
            this.to = to;
            this.count = count;
        }
    }
}
