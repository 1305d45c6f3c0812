/*
 * Looks up the lesson screen's seven views once, by id, under the given root, and keeps them in
 * final public fields that the screen reads directly.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvonia.modulecourse.R;

/**
 * The binding of layout activity_graphic_class (a Gradle build generates it from the layout): the lesson's toolbar, title, progress, finished star and its text in a WebView.
 */
public class ActivityGraphicClassBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final CardView cardViewStar;
    public final WebView wvGraphicClass;
    public final ProgressBar pbLearning;
    public final TextView tvPlanName;
    public final TextView tvUpdateTime;
    public final TextView tvLearningTime;

    public ActivityGraphicClassBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields, so no
        // observable data drives these views.
        super(bindingComponent, root, 0);
        // findViewById returns null when the root's layout lacks an id; that field then stays null
        // and fails only when a caller uses it.
        toolbar = root.findViewById(R.id.toolbar);
        cardViewStar = root.findViewById(R.id.card_view_star);
        wvGraphicClass = root.findViewById(R.id.wv_graphic_class);
        pbLearning = root.findViewById(R.id.pb_learning);
        tvPlanName = root.findViewById(R.id.tv_plan_name);
        tvUpdateTime = root.findViewById(R.id.tv_update_time);
        tvLearningTime = root.findViewById(R.id.tv_learning_time);
    }
}
