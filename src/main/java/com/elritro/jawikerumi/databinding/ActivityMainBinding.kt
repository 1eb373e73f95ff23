/*
 * Mirrors MainViewModel's LiveData onto the views of activity_main and writes what the user types
 * back into textInput. The five views are looked up once from the root when the binding is built.
 * executeBindings is called by the viewModel setter here and by lifecycleOwner's setter in
 * ViewDataBinding. Each observer it registers follows that owner's lifecycle.
 */
package com.elritro.jawikerumi.databinding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.elritro.jawikerumi.R
import com.elritro.jawikerumi.viewmodel.MainViewModel

/**
 * Binding of activity_main to [MainViewModel], written by hand in place of the class that data
 * binding's compiler makes. It binds once both the view model and the lifecycle owner are set.
 */
class ActivityMainBinding(root: View) : ViewDataBinding() {
    private val etInput: EditText = root.findViewById(R.id.et_input)
    private val tvResult: TextView = root.findViewById(R.id.tv_result)
    private val btnClear: View = root.findViewById(R.id.btn_clear)
    private val btnChangeParseMode: Button = root.findViewById(R.id.btn_change_parse_mode)
    private val progressBar: View = root.findViewById(R.id.progress_bar)

    var viewModel: MainViewModel? = null
        set(value) {
            field = value
            executeBindings()
        }

    override fun executeBindings() {
        val owner = lifecycleOwner ?: return
        val viewModel = viewModel ?: return
        // textInput both ways: the input shows it, and what is typed is set on it.
        viewModel.textInput.observe(owner) {
            // Equal text is skipped because setText would fire afterTextChanged again and move the
            // cursor back to the start.
            if (etInput.text.toString() != it) etInput.setText(it)
        }
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An equal value is not set again, so the textInput observer above is not woken by
                // its own echo.
                if (viewModel.textInput.value != s.toString()) viewModel.textInput.value = s.toString()
            }
        })
        viewModel.textOutput.observe(owner) { tvResult.text = it }
        viewModel.isTextInputNotEmpty.observe(owner) { btnClear.visibility = visibleIf(it) }
        viewModel.isLoading.observe(owner) { progressBar.visibility = visibleIf(it) }
        viewModel.parseMode.observe(owner) { btnChangeParseMode.text = it?.label }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden clear button or progress bar takes no room in the
     * layout.
     */
    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE
}
