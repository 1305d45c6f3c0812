package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvonia.modulecourse.R;

/**
 * The binding of layout dialog_rating (a Gradle build generates it from the layout): the given stars, the comment and the close button.
 */
public class DialogRatingBinding extends ViewDataBinding {

    public final RatingBar ratingBar;
    public final TextView tvContent;
    public final Button btnClose;

    public DialogRatingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ratingBar = root.findViewById(R.id.rating_bar);
        tvContent = root.findViewById(R.id.tv_content);
        btnClose = root.findViewById(R.id.btn_close);
    }
}
