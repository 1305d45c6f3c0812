package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvonia.libraryextra.R;

/**
 * The binding of layout weblanguage_welcome (a Gradle build generates it from the layout): the
 * web page's title bar and its WebView.
 */
public class WeblanguageWelcomeBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final TextView titleText;
    public final WebView webView;

    public WeblanguageWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        backButton = root.findViewById(R.id.backButton);
        titleText = root.findViewById(R.id.titleText);
        webView = root.findViewById(R.id.webView);
    }
}
