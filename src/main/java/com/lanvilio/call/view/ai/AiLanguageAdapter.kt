/*
 * Binds the base adapter's list of language strings into rows that show a display label, with a
 * checkmark on the currently selected language. On each bind, the current source or translate
 * value is read from the ASR service's setting info. When that value is null, the service default
 * is used instead, so a plain refresh after the setting changes moves the checkmark. A tap on a
 * row forwards the raw item string, and whether it was checked at bind time, to the registered
 * listener.
 */
package com.lanvilio.call.view.ai

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.call.view.ai.helper.LanguageNames
import com.lanvilio.ylkotlin.KtBaseAdapter
import holder.BaseViewHolder
import session.ChatSessionManager
import res.IdRes
import res.LayoutRes

class AiLanguageAdapter(context: Context) :
    KtBaseAdapter<String>(context) {
    /**
     * 0 源语言
     * 1 翻译语言
     */
    var mode: Int = 0
    /**
     * Stays null until setListener is called; until then, row taps do nothing.
     */
    private var listener: LanguageSelectListener? = null

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        return LanguageViewHolder(parent, LayoutRes.item_ai_language)
    }

    fun setListener(listener: LanguageSelectListener) {
        this.listener = listener
    }

    /**
     * Row views are looked up once per holder in init and reused on every bindItem call.
     */
    internal inner class LanguageViewHolder(parent: ViewGroup, layoutId: Int) :
        BaseViewHolder<String>(parent, layoutId) {
        private val nameView: TextView?
        private val checkView: YLIconFontView?

        init {
            nameView = getView()?.findViewById<TextView>(IdRes.language_name)
            checkView = getView()?.findViewById<YLIconFontView>(IdRes.language_check)
        }

        public override fun bindItem(item: String, position: Int) {
            super.bindItem(item, position)

            var languageName = ""
            var selectedLanguageName = ""
            // Mode must match the activity's mode. Mode 0 uses source labels and the stored source
            // value; any other value uses translation labels and the stored translate value.
            if (mode == 0) {
                languageName = LanguageNames.toSourceLabel(item)
                val selectedLanguage: String =
                    if (ChatSessionManager.getServiceManager().getAsrService().getAsrSettingInfo().getSource() == null) {
                        ChatSessionManager.getServiceManager().getAsrService().getDefaultSourceLanguage()
                    } else {
                        ChatSessionManager.getServiceManager().getAsrService().getAsrSettingInfo().getSource()
                    }
                selectedLanguageName = LanguageNames.toSourceLabel(selectedLanguage)
            } else {
                languageName = LanguageNames.toTranslationLabel(item)
                val selectedLanguage: String =
                    if (ChatSessionManager.getServiceManager().getAsrService().getAsrSettingInfo().getTranslate() == null) {
                        ChatSessionManager.getServiceManager().getAsrService().getDefaultTranslateLanguage()
                    } else {
                        ChatSessionManager.getServiceManager().getAsrService().getAsrSettingInfo().getTranslate()
                    }
                selectedLanguageName = LanguageNames.toTranslationLabel(selectedLanguage)
            }

            nameView?.text = languageName
            // Selection is decided by comparing display labels rather than raw strings. A row is
            // checked whenever its label equals the label of the stored or default language.
            val isItemChecked = languageName == selectedLanguageName
            checkView?.visibility = if (isItemChecked) View.VISIBLE else View.GONE
            // The listener is read when the tap happens, not when the row is bound. isItemChecked,
            // however, is captured at bind time, so it reflects the state from the last refresh.
            getView()?.setOnClickListener {
                if (listener != null) {
                    listener!!.onLanguageSelected(item, isItemChecked)
                }
            }
        }
    }

    interface LanguageSelectListener {
        fun onLanguageSelected(language: String?, isSelected: Boolean)
    }
}
