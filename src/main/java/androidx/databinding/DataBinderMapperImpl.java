package androidx.databinding;

import android.view.View;

import com.ap.apepathasala.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import app.binding.ContentDownloadBinding;
import app.binding.ContentProgressCardBinding;
import app.binding.DashboardBinding;
import app.binding.FullScreenWebBinding;
import app.binding.ImageBinding2;
import app.binding.ItemArrowBinding;
import app.binding.ItemDetailBinding;
import app.binding.LoaderBinding;
import app.binding.PageViewBinding;

/**
 * What data binding's annotation processor would generate: DataBindingUtil asks it for the binding
 * of each layout the app inflates. One line per layout: its id, its name (its root is tagged
 * "layout/name_0") and its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final Map<Integer, Function<View, ViewDataBinding>> bindings = new HashMap<>();
    private final Map<String, Integer> layoutIds = new HashMap<>();

    public DataBinderMapperImpl() {
        add(R.layout.activity_main, "activity_main", DashboardBinding::new);
        add(R.layout.fragment_splash, "fragment_splash", ImageBinding2::new);
        add(R.layout.progress_bar, "progress_bar", LoaderBinding::new);
        add(R.layout.custom_data_alert, "custom_data_alert", ItemArrowBinding::new);
        add(R.layout.browsing_history_item, "browsing_history_item", ItemDetailBinding::new);
        add(R.layout.toefl_content_item, "toefl_content_item", ContentDownloadBinding::new);
        add(R.layout.download_progress_layout, "download_progress_layout", ContentProgressCardBinding::new);
        add(R.layout.fragment_full_screen, "fragment_full_screen", FullScreenWebBinding::new);
        add(R.layout.fragment_pdf_reader, "fragment_pdf_reader", PageViewBinding::new);
    }

    private void add(int layoutId, String name, Function<View, ViewDataBinding> binding) {
        bindings.put(layoutId, binding);
        layoutIds.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Function<View, ViewDataBinding> binding = bindings.get(layoutId);
        if (binding == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!Integer.valueOf(layoutId).equals(layoutIds.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return binding.apply(view);
    }

    /** Only a layout with a merge root binds several views; the app has none. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = layoutIds.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** The bindings declare no variables: the only BR id is 0, "_all". */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
