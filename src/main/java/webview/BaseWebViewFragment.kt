/*
 * Shows a web page in a WebView, taking the url, title and back behaviour from the fragment
 * arguments, and writes the stored session id as a cookie for that url before the first load. When
 * a finished page's address contains "login", it re-logs in, rewrites the cookie and reloads the
 * original url, at most twice per fragment instance. A page's file chooser opens a bottom sheet
 * offering camera or gallery. The WebView's callback waits in filePathCallback until a permission
 * denial, a dismissal of the sheet or onActivityResult answers it with a uri or null, and
 * fileChooserPending decides whether the dismissal answers it.
 */
package webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.fenvonia.extra.LCApplication
import com.fenvonia.extra.util.CookieUtil
import com.fenvonia.extra.util.FileUtil
import com.fenvonia.extra.util.LcPermissionUtils
import com.fenvonia.extra.util.LcSimpleCallback
import com.fenvonia.extra.util.ReLoginUtils
import com.fenvonia.extra.util.WebViewUtil
import com.fenvonia.librarycommon.util.PreferencesUtils
import com.fenvonia.libraryextra.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.WeblanguageWelcomeBinding
import java.io.File

/**
 * 承载 WebView 的 Fragment：注入登录 Cookie、处理登录页跳转并支持网页选择图片
 * */
class BaseWebViewFragment : BindingFragment<WeblanguageWelcomeBinding>(), BackHandler, ReloadHandler {

    /**
     *  第几次重定向
     **/
    private var redirectCount = 0

    /** 当前是否对用户可见 */
    private var userVisible = false

    /**
     * Pending answer to the page's file chooser; every call here that answers it clears it right
     * after, so it is answered at most once from this class.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /** 为 true 时 onDismiss 不释放 filePathCallback 回调 */
    private var fileChooserPending = false

    /**
     * When true, which is the default if the argument is absent, neither the back button nor
     * onBackPressed navigates the WebView's history.
     */
    private var closeMode = true

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Read by onBackPressed, so history navigation only happens while the fragment is marked
        // visible to the user.
        userVisible = isVisibleToUser
    }

    override fun getLayoutId(): Int {
        return R.layout.weblanguage_welcome
    }

    private var title = ""
    private var url = ""
    /**
     * Request codes that onActivityResult matches to tell a gallery pick from a camera shot.
     */
    private val galleryRequestCode = 50
    private val cameraRequestCode = 51
    /**
     * File path the camera writes to; set in cameraTask and read back when the camera result
     * arrives.
     */
    private var cameraImagePath = ""


    override fun initViews(savedInstanceState: Bundle?) {
        // Without arguments, url and title stay empty and closeMode stays true.
        arguments?.let { bundle ->
            url = bundle.getString(KEY_WEB_VIEW_URL, "")
            title = bundle.getString(KEY_WEB_VIEW_TITLE, "")
            closeMode = bundle.getBoolean(KEY_WEB_VIEW_CLOSE_MODE, true)
        }
        LogUtils.d(url)

        // The setup below still runs as soon as this call returns.
        if (PreferencesUtils.getUserInfo() == null) {
            ReLoginUtils.reLogin()
        }
        // initWebView already starts loading url, so the page load begins before the title is set.
        initWebView()
        dataBinding.titleText.text = title
        dataBinding.root.isFocusableInTouchMode = true
        dataBinding.root.requestLayout()

        dataBinding.backButton.setOnClickListener {
            // The back button does nothing in close mode or when the page has no history.
            if (!closeMode && dataBinding.webView.canGoBack())
                dataBinding.webView.goBack()
        }
    }

    override fun onBackPressed(): Boolean {
        // True means the press was spent going back in the page; false leaves it to the caller.
        val goBack = userVisible && !closeMode && dataBinding.webView.canGoBack()
        if (goBack) dataBinding.webView.goBack()
        return goBack
    }

    override fun reload() {
        // Reloads the url from the arguments, not whatever page is shown now.
        dataBinding.webView.loadUrl(url)
    }

    fun requestCameraPermission() {
        LcPermissionUtils.request(object : LcSimpleCallback(activity, "请允许调用相机获取照片发布板报") {
            override fun onGranted() {
                cameraTask()
            }

            // Without the camera no photo comes, so the page's chooser is answered with nothing.
            override fun onDenied() {
                super.onDenied()
                this@BaseWebViewFragment.filePathCallback?.onReceiveValue(null)
                this@BaseWebViewFragment.filePathCallback = null
            }
        }, activity, "摄像头权限使用说明", "请允许调用相机获取照片发布板报", Manifest.permission.CAMERA)
    }

    private fun cameraTask() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file name is the current time in milliseconds, so each shot gets a fresh file in the
        // cache directory.
        cameraImagePath = FileUtil.getCacheDirectory().toString() + "/" + System.currentTimeMillis() + ".jpg"
        intent.putExtra(MediaStore.EXTRA_OUTPUT, if (Build.VERSION.SDK_INT >= 24) {
            // Android 7.0 及以上通过 FileProvider 提供拍照输出的 Uri
            val contentUri = FileProvider.getUriForFile(LCApplication.getInstance(), "com.fenvonia.learningclancocacola.fileProvider", File(cameraImagePath))
            contentUri
        } else {
            // Below API 24 a plain file uri is handed to the camera app.
            Uri.fromFile(File(cameraImagePath))
        })
        // The result comes back in onActivityResult under cameraRequestCode.
        startActivityForResult(intent, cameraRequestCode)
    }


    private fun initWebView() {

        WebViewUtil.initWebViewSettings(dataBinding.webView)

        val jsessionId = CookieUtil.getJsessionId()
        /**
         * jsessionId   为空时   不会进行任何业务处理
         * */
        LogUtils.d(jsessionId)
        // The legacy sync manager has to exist before CookieSyncManager.getInstance() is called
        // for sync() below.
        CookieSyncManager.createInstance(activity)
        val cookieManager: CookieManager = CookieManager.getInstance()

        if (jsessionId != null) {
            // The current jsessionId is set for url; setCookie replaces one of the same name (older
            // platforms clear old session cookies first). All of this is skipped when the id is null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) cookieManager.removeSessionCookie()
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(url, jsessionId)
            CookieSyncManager.getInstance().sync()
        }

        dataBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Every finished page goes through the login check, including the reload that the
                // check itself starts, which is why redirectCount caps the loop.
                shouldOverrideUrlLoadingHandle(view, url)
                super.onPageFinished(view, url)

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }

        dataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {

                // Storing the new callback and clearing the flag lets each chooser start fresh.
                this@BaseWebViewFragment.filePathCallback = filePathCallback
                fileChooserPending = false

                val acceptTypes = fileChooserParams?.acceptTypes
                // When acceptTypes is null no sheet is shown and the stored callback is left as it
                // is.
                if (acceptTypes != null) {

                    val bottomSheetDialog = BottomSheetDialog(context!!)

                    val view = View.inflate(context, R.layout.bottom_choose_pic, null)
                    bottomSheetDialog.setContentView(view)

                    val camera = view.findViewById<TextView>(R.id.camera)
                    val choose = view.findViewById<TextView>(R.id.choose)

                    camera.setOnClickListener {

                        // Set before dismiss() so the dismiss listener leaves the callback for the
                        // camera result or the permission denial to answer.
                        fileChooserPending = true
                        // 调用照相机
                        requestCameraPermission()
                        bottomSheetDialog.dismiss()
                    }
                    choose.setOnClickListener {

                        // Set before dismiss() so the dismiss listener leaves the callback for the
                        // gallery result in onActivityResult.
                        fileChooserPending = true

                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(intent, galleryRequestCode)
                        bottomSheetDialog.dismiss()
                    }

                    // Only the two buttons or the back key close the sheet; a touch outside it
                    // does not.
                    bottomSheetDialog.setCanceledOnTouchOutside(false)
                    bottomSheetDialog.show()

                    // Closing the sheet without a choice (flag still false) answers null and drops
                    // the callback.
                    bottomSheetDialog.setOnDismissListener {
                        if (fileChooserPending.not()) {
                            this@BaseWebViewFragment.filePathCallback?.onReceiveValue(null)
                            this@BaseWebViewFragment.filePathCallback = null

                        }
                    }
                }

                // Returning true tells WebView the chooser is handled here and its callback will
                // be answered later.
                return true
            }
        }

        dataBinding.webView.loadUrl(url)
    }

    /**
     * 地址包含 login 时重新登录（最多两次），写入 Cookie 后重新加载页面
     * */
    private fun shouldOverrideUrlLoadingHandle(view: WebView?, url: String?) = url?.let {
        // A plain substring test, so "login" anywhere in the address matches.
        if (it.contains("login")) {
            // redirectCount never resets: counts 0 and 1 pass, and from 2 on login pages are just
            // left shown.
            if (redirectCount < 2) {
                redirectCount++

                ReLoginUtils.reLogin(lifecycleScope) {
                    // Once re-login finishes, the fresh session id is written to the cookie store
                    // just as in initWebView.
                    val jsessionId = CookieUtil.getJsessionId()

                    CookieSyncManager.createInstance(activity)
                    val cookieManager: CookieManager = CookieManager.getInstance()

                    if (jsessionId != null) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) cookieManager.removeSessionCookie()
                        cookieManager.setAcceptCookie(true)
                        cookieManager.setCookie(this@BaseWebViewFragment.url, jsessionId)
                        CookieSyncManager.getInstance().sync()
                    }

                    // Reloads the fragment's own url, not the login address that was passed in.
                    view?.loadUrl(this@BaseWebViewFragment.url)
                }
            }
        }
        // The value is always true, and onPageFinished ignores it.
        return@let true
    } ?: true

    companion object {
        const val KEY_WEB_VIEW_URL = "key_web_view_url"
        const val KEY_WEB_VIEW_TITLE = "key_web_view_title"
        const val KEY_WEB_VIEW_CLOSE_MODE = "key_web_view_close_mode"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than OK or CANCELED leaves the callback as it is.
        when (resultCode) {
            Activity.RESULT_OK -> {
                //成功
                when (requestCode) {
                    galleryRequestCode -> {
                        try {
                            var uri: Uri? = null

                            val selectedImage = data!!.data
                            // The DATA column gives a file path for the picked image when the
                            // provider has one.
                            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

                            val contentResolver = requireActivity().contentResolver
                            val cursor = contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
                            if (cursor != null) {
                                try {
                                    cursor.moveToFirst()

                                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                                    val picturePath = if (columnIndex >= 0) cursor.getString(columnIndex) else null  //获取照片路径

                                    val fileUri = "file://$picturePath"

                                    uri = if (picturePath != null) fileUri.toUri() else selectedImage
                                } finally {
                                    cursor.close()
                                }
                            } else {
                                val fileUri = if (selectedImage.toString().contains("file://")) {
                                    "file://" + selectedImage.toString().replace("file://", "")
                                } else {
                                    ""
                                }

                                uri = fileUri.toUri()
                            }

                            if (uri != null) {
                                val objects = arrayOf<Uri>(uri)
                                filePathCallback?.onReceiveValue(objects)
                                filePathCallback = null
                            }
                        } catch (e: Exception) {
                            // Any failure here, including a null intent or uri hitting the !!
                            // checks, answers the page with null.
                            e.printStackTrace()
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }
                    }
                    cameraRequestCode -> {
                        //拍照
                        val uri: Uri = ("file://$cameraImagePath").toUri()
                        if (uri != null) {
                            val objects = arrayOf<Uri>(uri)
                            filePathCallback?.onReceiveValue(objects)
                            filePathCallback = null
                        }
                    }
                    else -> {
                    }
                }
            }
            // A cancelled gallery pick or camera shot answers null, as does any other cancelled
            // request.
            Activity.RESULT_CANCELED -> {
                //取消
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }
}
