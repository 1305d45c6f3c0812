package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvonia.modulecourse.R;

/**
 * The binding of layout dialog_feedback (a Gradle build generates it from the layout): the stars, the comment with its count and the submit button.
 */
public class DialogFeedbackBinding extends ViewDataBinding {

    public final EditText etFeedback;
    public final TextView tvFeedbackCount;
    public final RatingBar ratingBar;
    public final TextView tvSubmitFeedback;

    public DialogFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        etFeedback = root.findViewById(R.id.et_feedback);
        tvFeedbackCount = root.findViewById(R.id.tv_feedback_count);
        ratingBar = root.findViewById(R.id.rating_bar);
        tvSubmitFeedback = root.findViewById(R.id.tv_submit_feedback);
    }
}
