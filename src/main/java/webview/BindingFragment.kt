/*
 * Inflates the subclass's layout through DataBinding in onCreateView and ties the binding to this
 * fragment's lifecycle. onViewCreated then calls initViews followed by onBindingReady.
 */
package webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 基于 DataBinding 的 Fragment 基类
 * */
abstract class BindingFragment<DB : ViewDataBinding> : Fragment() {

    private var binding: DB? = null

    /**
     * Throws if read before onCreateView has set the binding, so it is usable from initViews
     * onward.
     */
    val dataBinding: DB get() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        onBindingReady()
    }

    open fun onBindingReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun getLayoutId(): Int

}
