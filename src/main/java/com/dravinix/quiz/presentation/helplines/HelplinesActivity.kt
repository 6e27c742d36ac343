/*
 * Shows a fixed list of helplines and copies a tapped entry's number to the clipboard, confirming
 * with a toast. onCreate builds the list, inflates the layout, and hands both to a HelplineAdapter
 * whose callback does the copying. It can be opened with start or through the AppDeepLink route
 * "helpline", and the back button finishes it.
 */
package com.dravinix.quiz.presentation.helplines

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.dravinix.common.bases.BaseActivity
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.quiz.R
import com.dravinix.quiz.databinding.HelplinesActivityBinding
import com.dravinix.resources.R.string as DraviNix_String
import kotlin.collections.arrayListOf

@AppDeepLink(value = ["helpline"])
class HelplinesActivity : BaseActivity() {
    private lateinit var binding: HelplinesActivityBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The titles are resolved with getString, so they follow the current locale and are
        // rebuilt whenever onCreate runs again.
        val dataSet = arrayListOf(
            HelplineModel(
                R.drawable.helpline_ic_australia,
                getString(DraviNix_String.helplines_centre_text_Aus),
                "131114"
            ),
            HelplineModel(R.drawable.helpline_ic_hongkong, getString(DraviNix_String.helplines_centre_text_HK), "2896 0000"),
            HelplineModel(R.drawable.helpline_ic_india, getString(DraviNix_String.helplines_centre_text_ind), "9999 666 555"),
            HelplineModel(R.drawable.helpline_ic_indonesia, getString(DraviNix_String.helplines_centre_text_indo), "119"),
            HelplineModel(R.drawable.helpline_ic_japan, getString(DraviNix_String.helplines_centre_text_jap), "03 5774 0992"),
            HelplineModel(R.drawable.helpline_ic_malay, getString(DraviNix_String.helplines_centre_text_msia), "03 7627 2929"),
            HelplineModel(R.drawable.helpline_ic_new_zealand, getString(DraviNix_String.helplines_centre_text_nz), "09 5222 999"),
            HelplineModel(R.drawable.helpline_ic_philippine, getString(DraviNix_String.helplines_centre_text_philip), "0917 899 8727"),
            HelplineModel(R.drawable.helpline_ic_singapore, getString(DraviNix_String.helplines_centre_text_sg), "1800 221 444"),
            HelplineModel(R.drawable.helpline_ic_south_korea, getString(DraviNix_String.helplines_centre_text_kor), "1588 9191"),
            HelplineModel(R.drawable.helpline_ic_taiwan, getString(DraviNix_String.helplines_centre_text_tw), "1925"),
            HelplineModel(R.drawable.helpline_ic_thai, getString(DraviNix_String.helplines_centre_text_thai), "02 113 6789")
        )
        // The binding must exist before setContentView and before the recyclerView and btnBack
        // below can be reached.
        binding = HelplinesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each tap replaces the current primary clip with the tapped number, using "note_copy" as
        // the clip label.
        binding.recyclerView.adapter = HelplineAdapter(dataSet) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("note_copy", it.number))
            val copiedMessage = getString(DraviNix_String.referAFriend_copiedToClipboard)
            // String.format puts the copied number into the format placeholder of the localized
            // message.
            Toast.makeText(this, String.format(copiedMessage, it.number), Toast.LENGTH_LONG).show()
        }
        binding.btnBack.setOnClickListener { finish() }
    }
    
    companion object {
        /**
         * Uses the caller's context to launch the screen, and takes no extras because the list is
         * built inside the activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HelplinesActivity::class.java))
        }
    }
}
