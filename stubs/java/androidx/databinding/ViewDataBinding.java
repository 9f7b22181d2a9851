// Stand-in for androidx.databinding's ViewDataBinding, the base of the *BindingImpl classes: finds a layout's views by
// their binding tags and ids, binds included layouts, and runs executeBindings on the main looper after a rebind request.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Unlike the library class, this stub keeps no listeners for observable fields or LiveData, and it
 * has no rebind callbacks, so only invalidateAll, setVariable and the generated code's own calls
 * lead to a rebind.
 */
public abstract class ViewDataBinding extends BaseObservable {
    // Keyed-tag id under which a root view holds its binding; past every type aapt numbers, so no resource uses it.
    private static final int BINDING_KEY = 0x7fffffff;
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // The library's runnable first checks on newer API levels that the root is attached to a
        // window, and if it is not, it waits for attachment. This stub runs the pending bindings
        // whether or not the root is attached.
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (owner, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mExecuting;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    /**
     * localFieldCount is ignored here, while the library sizes its array of weak field listeners
     * by it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(BINDING_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    // No observable fields are registered here, so nothing calls this; some bindings do not override it.
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void executeBindings();

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // Until the owner is started nothing is scheduled; ON_START runs the pending bindings.
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // On API 16 and up the library posts to the Choreographer's next frame. This stub always
        // posts a plain message to a main-looper Handler instead.
        mHandler.post(mRebind);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(mOnStart);
        }
    }

    protected void ensureBindingComponentIsNotNull(Class<?> adapterClass) {
        if (mBindingComponent == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " needs a DataBindingComponent for the adapters in "
                    + adapterClass.getName());
        }
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // The library calls Context.getColor only from API 23 and Resources.getColor below that.
        // This stub always calls Context.getColor, which older API levels lack.
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0 : value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(component, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    // A root tagged "layout/<name>_<n>" takes slot n, a view tagged "binding_<n>" slot n, any other view the slot of its id.
    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = tagOf(view);
        int index = -1;
        if (isRoot && tag.startsWith(LAYOUT_TAG)) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith(BINDING_TAG)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] names = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String childTag = tagOf(child);
            int k = -1;
            if (names != null && childTag.startsWith(LAYOUT_TAG) && childTag.endsWith("_0")) {
                String layout = childTag.substring(LAYOUT_TAG.length(), childTag.length() - 2);
                for (int j = 0; j < names.length && k < 0; j++) {
                    if (names[j].equals(layout) && bindings[includes.indexes[index][j]] == null) {
                        k = j;
                    }
                }
            }
            if (k < 0) {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            // An included <merge> layout adds several siblings tagged "layout/<name>_0", "_1", ...
            String prefix = childTag.substring(0, childTag.length() - 1);
            int count = 1;
            while (i + count < group.getChildCount()) {
                String next = tagOf(group.getChildAt(i + count));
                if (!next.startsWith(prefix) || next.equals(childTag)) {
                    break;
                }
                count++;
            }
            int layoutId = includes.layoutIds[index][k];
            ViewDataBinding included;
            if (count == 1) {
                included = DataBindingUtil.bind(component, child, layoutId);
            } else {
                View[] views = new View[count];
                for (int j = 0; j < count; j++) {
                    views[j] = group.getChildAt(i + j);
                }
                included = DataBindingUtil.bind(component, views, layoutId);
            }
            bindings[includes.indexes[index][k]] = included;
            i += count - 1;
        }
    }

    private static String tagOf(View view) {
        Object tag = view.getTag();
        return tag instanceof String ? (String) tag : "";
    }

    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
