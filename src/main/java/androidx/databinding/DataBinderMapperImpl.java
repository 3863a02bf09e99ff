/*
 * Maps layout resource ids to constructors of the matching binding classes. The static map is
 * filled once when the class loads. The constructor then registers a single inner mapper through
 * addMapper, and that mapper answers lookups by layout id, by view tag and by BR id.
 */
package androidx.databinding;

import android.view.View;

import com.ap.apepathasala.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * What data binding's annotation processor would generate: the class DataBindingUtil looks up, mapping
 * each of the app's layouts to the binding class that binds it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Keys are R.layout ints, and each value builds a binding from the inflated root view; a
     * layout id absent from this map makes getDataBinder return null.
     */
    static final Map<Integer, Function<View, ViewDataBinding>> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put(R.layout.activity_main, app.binding.DashboardBinding::new);
        BINDINGS.put(R.layout.fragment_splash, app.binding.SplashBinding::new);
        BINDINGS.put(R.layout.fragment_login, app.binding.LoginBinding::new);
        BINDINGS.put(R.layout.fragment_dahboard, app.binding.HomeBinding::new);
        BINDINGS.put(R.layout.progress_bar, app.binding.LoaderBinding::new);
        BINDINGS.put(R.layout.fragment_browsing_history, app.binding.VideoPlayerBinding::new);
        BINDINGS.put(R.layout.fragment_pdf_reader, app.binding.PageViewBinding::new);
        BINDINGS.put(R.layout.custom_data_alert, app.binding.ItemArrowBinding::new);
        BINDINGS.put(R.layout.browsing_history_item, app.binding.ItemDetailBinding::new);
        BINDINGS.put(R.layout.fragment_full_screen, app.binding.FullScreenWebBinding::new);
        BINDINGS.put(R.layout.toefl_content_item, app.binding.ContentDownloadBinding::new);
        BINDINGS.put(R.layout.download_progress_layout, app.binding.ContentProgressCardBinding::new);
        BINDINGS.put(R.layout.fragment_toefl_content, app.binding.ContentBinding::new);
        BINDINGS.put(R.layout.fragment_video_dashboard, app.binding.ContentActivityBinding::new);
        BINDINGS.put(R.layout.video_list_item, app.binding.TopicItemBinding::new);
    }

    DataBinderMapperImpl() {
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                Function<View, ViewDataBinding> factory = BINDINGS.get(layoutId);
                return factory == null ? null : factory.apply(view);
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                // Lookups with several root views always return null, so none of these layouts can
                // be bound from a view array.
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                // tag: "layout/<name>_0"
                try {
                    // For "layout/fragment_login_0", indexOf('/') is 6 and the last '_' is at 21,
                    // giving "fragment_login", which is then read reflectively as an R.layout
                    // field. A null tag, a tag with no '_', or a name with no such field all fall
                    // into the catch and return 0.
                    String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
                    return R.layout.class.getField(name).getInt(null);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    return 0;
                }
            }

            @Override
            public String convertBrIdToString(int id) {
                // Only BR id 0 has a name, "_all"; every other id maps to null.
                return id == 0 ? "_all" : null;
            }
        });
    }
}
