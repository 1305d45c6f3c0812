/*
 * Shows a text-and-image lesson in a WebView and times how long the learner stays on it. The
 * lesson is fetched by teachingRefId, and the response fills the progress bar limit, the seconds
 * already learned and the HTML body, after which the WebView is built. A one-second Handler
 * runnable counts learnedSeconds. It is started in onResume and stopped in onPause and onDestroy,
 * and it uploads progress every 60 seconds or when the total is reached. Full-screen video from
 * the page is hosted in a black overlay on the window's decor view, which the back key or onPause
 * removes.
 */
package com.fenvonia.modulecourse.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.extra.util.ToastUtil
import com.fenvonia.librarycommon.bean.BaseResponseBody
import com.fenvonia.librarycommon.util.TimeUtil
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.bean.FinishTextTeachingRefLearningRequest
import com.fenvonia.modulecourse.bean.GetTextTeachingForLearning
import com.fenvonia.modulecourse.constant.CourseService
import com.fenvonia.modulecourse.dialog.GraphicBackHintDialog
import com.priverio.base.BaseActivity
import databinding.ActivityGraphicClassBinding

/**
 * 图文课程学习
 */
class GraphicClassActivity : BaseActivity<ActivityGraphicClassBinding>() {

    private lateinit var teachingRefId: String
    private var teachingTxt: String? = null
    /**
     * Assigned only by a successful fetch; progressTimer checks isInitialized so no upload is sent
     * before then.
     */
    private lateinit var teachingRefLearningId: String


    /**
     * The service is created on first use and shared through the apiService getter.
     */
    private val lazyApiService by lazy { HttpMethod.getInstance().create(CourseService::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_graphic_class

    private var fullscreenContainer: FullscreenContainer? = null //视频全屏容器
    private var customView: View? = null //全屏视频view
    private var customViewCallback //全屏视频接口
            : WebChromeClient.CustomViewCallback? = null

    private var webChromeClient: WebChromeClient? = null //WebChromeClient

    override fun onIdle() {
        // Starts the lesson fetch that fills the fields below and builds the WebView.
        getTextTeachingForLearning(teachingRefId)
    }

    /**
     * 180 applies only until the fetched lesson replaces it with its effective time; it is also
     * the progress bar's max.
     */
    private var totalSeconds: Int = 180//总共需要的时间
    private var learnedSeconds: Int = 0//学习记录的时间

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra becomes an empty id rather than null.
        teachingRefId = intent.getStringExtra("teachingRefId") ?: ""

        getBinding().toolbar.title = "课程学习"
        setSupportActionBar(getBinding().toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onBackPressed() {
        // The star card is shown once the lesson counts as finished, so back then closes directly
        // instead of asking.
        if (getBinding().cardViewStar.visibility == View.VISIBLE) {//关闭
            finish()
        } else {
            val graphicBackHintDialog = GraphicBackHintDialog(this)
            // Both times go through TimeUtil.getMinuteSecond, so the dialog shows the required
            // time next to the time already spent.
            graphicBackHintDialog.setDialogTitle(getString(R.string.graphic_back_hint,
                    TimeUtil.getMinuteSecond(totalSeconds),
                    TimeUtil.getMinuteSecond(learnedSeconds)))
            graphicBackHintDialog.setBackListener(View.OnClickListener {
                graphicBackHintDialog.dismiss()

                finish()

            })
            graphicBackHintDialog.setCancelListener(View.OnClickListener {
                graphicBackHintDialog.dismiss()

            })
            graphicBackHintDialog.show()
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//切换为横屏时显示状态隐藏
            // Each branch clears the opposite flag so the two flags are never set together.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//切换到竖屏时显示状态显
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }

    override fun onDestroy() {
        // Teardown errors are printed and swallowed so super.onDestroy still runs.
        try {
            if (getBinding().wvGraphicClass != null) {
                // destroy()之前, 先将WebView 从父视图中移除
                val parent: ViewParent = getBinding().wvGraphicClass.parent
                (parent as ViewGroup).removeView(getBinding().wvGraphicClass)
                // 使WebView停止加载
                getBinding().wvGraphicClass.stopLoading()
                getBinding().wvGraphicClass.settings.javaScriptEnabled = false
                getBinding().wvGraphicClass.clearHistory()
                getBinding().wvGraphicClass.clearView()
                getBinding().wvGraphicClass.removeAllViews()
                getBinding().wvGraphicClass.destroy()

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        super.onDestroy()
        // The runnable reschedules itself, so removing it here is what ends the counting.
        handler.removeCallbacks(progressTimer)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a video is full screen, back only leaves full screen; otherwise it follows
            // onBackPressed. The key is always consumed.
            if (customView != null) {
                hideCustomView()
            } else {
                onBackPressed()
            }

            true
        } else super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()

        // Leaves any full-screen video before the activity goes to the background.
        webChromeClient?.let {
            if (it != null) {
                it.onHideCustomView()
            }
        }

        if (getBinding().wvGraphicClass != null) {
            getBinding().wvGraphicClass.reload()
            getBinding().wvGraphicClass.onPause()
        }

        // Stops counting so time spent in the background is not added to learnedSeconds.
        handler.removeCallbacks(progressTimer)
    }

    override fun onResume() {
        super.onResume()
        if (getBinding().wvGraphicClass != null) {
            getBinding().wvGraphicClass.onResume()
        }

        // Removing before posting keeps a single chain running; two chains would add two seconds
        // per real second.
        handler.removeCallbacks(progressTimer)
        handler.post(progressTimer)
    }

    private fun getTextTeachingForLearning(teachingRefId: String) {
        requestHttp({ lazyApiService.getTextTeachingForLearning(teachingRefId) }, {
            // A null response leaves the page empty and teachingRefLearningId unset, so no
            // progress is uploaded.
            if (null != it) {

                teachingRefLearningId = it.teachingVo.teachingRefLearningId
                // "1" means already finished this year: the star shows and back exits without the
                // dialog.
                if ("1" == it.teachingVo.finishedThisYear) {
                    getBinding().cardViewStar.visibility = View.VISIBLE
                }
                // toInt and toLong throw if the server strings are not plain integers.
                totalSeconds = it.teachingVo.effictiveTime.toInt()
                getBinding().pbLearning.max = totalSeconds
                // Replaces any seconds the timer counted before the response arrived, so counting
                // continues from the server's value.
                learnedSeconds = it.teachingVo.learningSeconds.toInt()
                getBinding().tvPlanName.setText(it.teachingVo.planName)
                getBinding().tvUpdateTime.text = TimeUtil.getShortTime(it.teachingVo.updateTime.toLong())
                teachingTxt = it.teachingVo.teachingTxt

                // The WebView is built only here because its HTML body needs teachingTxt.
                initWebView()
            }
        })
    }

    private fun finishTextTeachingRefLearning(request: FinishTextTeachingRefLearningRequest) {
        requestHttp({ apiService.finishTextTeachingRefLearning(request) }, {

            // The visibility check makes the star and toast appear once. With total 180, the
            // upload at 180 shows them, and the later upload at 240 does not repeat them.
            if (learnedSeconds >= totalSeconds && getBinding().cardViewStar.visibility != View.VISIBLE) {
                getBinding().cardViewStar.visibility = View.VISIBLE
                ToastUtil.showLongToast(getString(R.string.graphic_class_finished, TimeUtil.getMinuteSecond(totalSeconds)))
            }
        })
    }

    private val apiService: CourseService
        get() = lazyApiService

    /**
     * 处理WebView进入/退出全屏
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        getBinding().wvGraphicClass.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true //将图片调整到适合webView的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小
            cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        }
        // Kept in a field so onPause can ask it to leave full screen.
        webChromeClient = object : WebChromeClient() {
            override fun onHideCustomView() {
                hideCustomView()
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                enterFullscreen(view, callback)
            }

            // An empty full-size frame is shown while a video loads.
            override fun getVideoLoadingProgressView(): View? {
                val frameLayout = FrameLayout(this@GraphicClassActivity)
                frameLayout.layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                return frameLayout
            }
        }

        getBinding().wvGraphicClass.webChromeClient = webChromeClient
        // 注意html代码的导入格式。

        val html = "<html><head><meta name='viewport' " +
                "content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no' />" +
                "<style type='text/css'>" +
                "img{max-width:100%;height:auto;}" +
                "video{max-width:100%;height:auto;}" +
                "</style></head><body>" +
                teachingTxt +
                "</body></html>"

        // The wrapper fixes the zoom at scale 1 and caps image and video width at the screen
        // width; with no base URL, relative links in the lesson have nothing to resolve against.
        getBinding().wvGraphicClass.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    private fun hideCustomView() {
        // Returns early when no video is full screen, so repeated calls from onPause or the client
        // do nothing.
        if (customView == null) {
            return
        }

        //设置正常模式
        setFullscreen(true)

        val decor = window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        // Set together with customView in enterFullscreen, so it is present whenever this point is
        // reached.
        customViewCallback!!.onCustomViewHidden()
        getBinding().wvGraphicClass.visibility = View.VISIBLE
    }

    /**
     * Black overlay that hosts the page's full-screen video view above the activity content.
     */
    class FullscreenContainer(ctx: Context) : FrameLayout(ctx) {

        init {
            setBackgroundColor(ctx.resources
                    .getColor(android.R.color.black))
        }

        /**
         * Consuming every touch keeps taps from reaching the toolbar and WebView under the
         * overlay.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    // true 时退出全屏, false 时进入全屏
    private fun setFullscreen(exitFullscreen: Boolean) {
        // The mask limits the change to FLAG_FULLSCREEN: 0 clears it, FLAG_FULLSCREEN sets it, and
        // other window flags stay as they are.
        val flags = if (exitFullscreen) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun enterFullscreen(view: View, callback: WebChromeClient.CustomViewCallback) {
        // Only one full-screen view at a time; a second request is refused by telling its callback
        // the view is already hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }

        val decor = window.decorView as FrameLayout

        fullscreenContainer = FullscreenContainer(this)

        fullscreenContainer!!.addView(view, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))

        // Attaching to the decor view lets the overlay cover the toolbar as well as the content.
        decor.addView(fullscreenContainer, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))

        customView = view

        //设置全屏模式
        setFullscreen(false)

        customViewCallback = callback
    }


    /**
     * Created during construction, so it posts to the main thread's looper.
     */
    private val handler: Handler = Handler()
    private val progressTimer: Runnable = object : Runnable {
        override fun run() {

            // One tick per second. Starting from 170 with total 180, the tick to 180 uploads with
            // finished "1", the tick to 240 uploads again, and 181 to 239 upload nothing.
            ++learnedSeconds

            getBinding().pbLearning.progress = learnedSeconds
            getBinding().tvLearningTime.text = TimeUtil.timeText3(learnedSeconds)

            // The equality test fires only once, so after the total is passed, uploads happen only
            // on multiples of 60.
            if ((learnedSeconds % 60 == 0 || learnedSeconds == totalSeconds) && ::teachingRefLearningId.isInitialized) {//每60秒或学满时上传进度
                val request = FinishTextTeachingRefLearningRequest(learnedSeconds.toString(),
                        if (learnedSeconds >= totalSeconds) "1" else "0", teachingRefLearningId)
                finishTextTeachingRefLearning(request)
            }
            // Reposting itself makes this a repeating one-second timer until removeCallbacks.
            handler.postDelayed(this, 1000)
        }

    }

}
