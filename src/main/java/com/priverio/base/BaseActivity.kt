/*
 * Base activity for data-bound screens: it inflates the subclass's layout through DataBindingUtil
 * and ties the binding to the activity lifecycle. onCreate runs its steps in a fixed order:
 * content view, lifecycle owner, the subclass's initView, a one-shot idle callback, then a push
 * onto ActivityStackManager, which onDestroy undoes. Font scale is pinned to 1.0 so text sizes
 * ignore the system setting. requestHttp runs a Retrofit call inside lifecycleScope.
 */
package com.priverio.base

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.fenvonia.extra.activity.ActivityStackManager
import com.fenvonia.extra.activity.RootActivity
import com.fenvonia.extra.util.suspendRequestHttp
import com.fenvonia.librarycommon.bean.BaseResponseBody
import kotlinx.coroutines.launch
import retrofit2.Response

abstract class BaseActivity<DB : ViewDataBinding> : RootActivity() {

    /**
     * Stays null until onCreate sets it, so getBinding must not be called earlier.
     */
    private var binding: DB? = null

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onIdle() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding?.setLifecycleOwner(this)
        initView(savedInstanceState)
        // The handler returns false, so the queue drops it after one run: onIdle fires once, when
        // the main queue first goes idle after creation.
        Looper.myQueue().addIdleHandler { onIdle();false }
        ActivityStackManager.getInstance().push(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getInstance().remove(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * 避免xml中的字体大小发生变化。
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // Covers API 24 and lower on every getResources call; attachBaseContext covers API above
        // 24, so together both ranges get a font scale of 1.0.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            val config = resources.getConfiguration()
            config.fontScale = 1.0f
            resources.updateConfiguration(config, resources.getDisplayMetrics())
        }
        return resources
    }
    override fun attachBaseContext(newBase: Context) {
        if (Build.VERSION.SDK_INT > 24) {
            val configuration = newBase.resources.configuration
            configuration.fontScale = 1.0f
            val context = newBase.createConfigurationContext(configuration)
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(newBase)
        }
    }


    fun getBinding(): DB {
        // Throws NullPointerException if called before onCreate has set the binding.
        return binding!!
    }


    fun <T : BaseResponseBody> requestHttp(
        block: suspend () -> Response<T>,
        success: (data: T) -> Unit,
        fail: (data: Response<T>) -> Unit = {}
    ) {
        // The coroutine is cancelled when the activity is destroyed; fail defaults to a no-op.
        lifecycleScope.launch {
            suspendRequestHttp(block, success, fail, scope = this)
        }
    }

}
