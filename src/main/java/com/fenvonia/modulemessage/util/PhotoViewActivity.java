/*
 * Shows a list of image URLs as a full-screen swipeable viewer that opens with a zoom from a
 * thumbnail. launch packs the URLs, the start index and the thumbnail's on-screen rectangle into
 * the intent. onCreate inflates one page per URL, starts Glide loading into each page, and hands
 * the pages to the pager adapter. On the first pre-draw of the current page, prepareScene scales
 * and shifts that PhotoView to cover the thumbnail, then it animates back to its normal place. Tap
 * events arrive through the bus, which is registered in onCreate and unregistered in onDestroy,
 * and close the screen without a window transition.
 */
package com.fenvonia.modulemessage.util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.event.BackPressedEvent;
import com.squareup.otto.Subscribe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.PixelUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity extends Activity {
    @BindView(R.id.vpPhotoView)
    ViewPager vpPhotoView;

    /**
     * Start page index; it also picks which page's PhotoView gets the entry animation.
     */
    private int currentItem;

    private PhotoView photoView;

    private List<String> listBeans;
    private List<View> viewList;

    /**
     * Start state of the entry animation, computed in prepareScene from the thumbnail rectangle
     * and the displayed image size.
     */
    private float scaleX;
    private float scaleY;
    private float scale;
    private int deltaX;
    private int deltaY;

    /**
     * Thumbnail rectangle from the launching screen, read from the intent extras.
     */
    private int originViewLeft;
    private int originViewTop;
    private int originViewWidth;
    private int originViewHeight;

    public static void launch(Activity activity, List<String> listBeans, int currentItem, int left, int top, int width, int height) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        Bundle mBundle = new Bundle();
        // The cast means callers must pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        mBundle.putStringArrayList("listBeans", (ArrayList<String>) listBeans);
        mBundle.putInt("currentItem", currentItem);
        mBundle.putInt("left", left);
        mBundle.putInt("top", top);
        mBundle.putInt("width", width);
        mBundle.putInt("height", height);
        intent.putExtras(mBundle);

        activity.startActivity(intent);
        // Zero animation ids turn off the window transition, so the only motion seen is the
        // PhotoView zoom.
        activity.overridePendingTransition(0, 0);
    }

    private void onUiReady() {
        photoView.getViewTreeObserver().addOnPreDrawListener(

                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes the setup run once; left in place,
                        // every frame would reset the scale and translation.
                        photoView.getViewTreeObserver().removeOnPreDrawListener(this);

                        prepareScene();

                        // Animates from the thumbnail state back to scale 1 and translation 0 over
                        // 500 ms.
                        photoView.animate()
                                .setDuration(500)
                                .scaleX(1)
                                .scaleY(1)
                                .translationX(0)
                                .translationY(0)
                                .start();
                        return true;
                    }
                });
    }

    private void prepareScene() {
        // Needs a drawable already set on the PhotoView; a null drawable throws here.
        Matrix imageMatrix = photoView.getImageMatrix();
        Rect drawableBounds = photoView.getDrawable().getBounds();
        float[] values = new float[9];
        imageMatrix.getValues(values);

        // 缩放值 = view 的原始尺寸 / drawable 的原始尺寸
        scaleX = originViewWidth / (drawableBounds.width() * values[Matrix.MSCALE_X]); // values[0] -> X方向缩放比
        scaleY = originViewHeight / (drawableBounds.height() * values[Matrix.MSCALE_Y]); // values[4] -> Y方向缩放比

        // The larger ratio makes the scaled image cover the thumbnail on both axes, cropping on
        // the other.
        scale = scaleX > scaleY ? scaleX : scaleY;

        // 开始状态  为最初的view的缩放值 （也就是和item中的imageView对应起来）
        photoView.setScaleX(scale);
        photoView.setScaleY(scale);

        // 获取当前屏幕的尺寸
        WindowManager wm = this.getWindowManager();
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight() - PixelUtil.getStatusBarHeight();  //–去掉通知栏
        //计算加载图片的view在加载图片之后瞬间，view的左上角的坐标
        int centeredLeft = (screenWidth - originViewWidth) / 2;
        // The status bar height is taken off the height and added back to the top, so centering
        // happens in the area below the bar.
        int centeredTop = (screenHeight - originViewHeight) / 2 + PixelUtil.getStatusBarHeight(); //–去掉通知栏

        //平移量 = 最初view的左上角坐标 - 居中显示时view的左上角坐标
        deltaX = originViewLeft - centeredLeft;
        // Example: screen width 1080, thumbnail width 200, left 40 gives centeredLeft 440 and deltaX
        // -400.
        deltaY = originViewTop - centeredTop;

        // 开始状态 为最初的view的位置 （和item中的imageview一样的位置）
        photoView.setTranslationX(deltaX);
        // Translation is an offset from the laid-out position, which this calculation takes to be
        // the centered rectangle.
        photoView.setTranslationY(deltaY);
    }

    @Subscribe
    public void back(BackPressedEvent event) {
        // Taps on a photo arrive here through the bus and close the screen the same way the back
        // key does.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The zero transition after finish removes the closing window animation as well.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        // These extras are the ones launch writes; without the listBeans list the loop below
        // throws.
        listBeans = getIntent().getStringArrayListExtra("listBeans");
        currentItem = getIntent().getIntExtra("currentItem", 0);
        originViewLeft = getIntent().getExtras().getInt("left");
        originViewTop = getIntent().getExtras().getInt("top");
        originViewWidth = getIntent().getExtras().getInt("width");
        originViewHeight = getIntent().getExtras().getInt("height");

        PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(this);
        vpPhotoView.setAdapter(adapter);
        viewList = new ArrayList<>();
        // Every page is inflated and its image requested up front, so viewList holds all pages for
        // the adapter's lifetime.
        for (int i = 0; i < listBeans.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_photo_view, null, false);
            PhotoView photoView = view.findViewById(R.id.photoView);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.placeholder).centerCrop();
            // A resize query is appended to each URL before Glide loads it.
            Glide.with(this).load(listBeans.get(i) + "?x-oss-process=image/resize,w_2880").apply(options).into(photoView);
            viewList.add(view);
        }

        adapter.setListBeans(viewList);
        vpPhotoView.setCurrentItem(currentItem);
        // Sets the field, not the loop's local of the same name; currentItem must be within 0 to
        // size minus 1, or get throws.
        photoView = viewList.get(currentItem).findViewById(R.id.photoView);
        onUiReady();
        // Registration comes after setup and is matched by the unregister in onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}
