/*
 * A CardView that inflates its own bound layout and lets callers fill in a therapist's session
 * details through independent setters. Each optional row group (location, topics, date, time,
 * length) is made visible only when its setter gets a value, and none of these setters hide a
 * group again, so a reused card keeps rows shown by earlier calls. A copy icon puts the currently
 * shown location text on the clipboard and confirms with a toast.
 */
package com.dravinix.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.dravinix.common.databinding.CardTherapistBinding
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.setVerified
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.DravinixDateUtils

class TherapistCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private lateinit var binding: CardTherapistBinding

    /**
     * Inflating with attachToRoot true makes the layout the card's children; binding is assigned
     * here so every setter can run right after construction without the lateinit access failing.
     */
    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CardTherapistBinding.inflate(layoutInflater, this, true)
        // Copies whatever the location view shows at tap time, so it reflects the last setLocation
        // call; if no clipboard service is returned the copy is skipped but the toast still
        // appears.
        binding.copyImageView.onSingleClick {
            val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
            val clip =
                ClipData.newPlainText("Copied", binding.locationValueTextView.text)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(
                context,
                context.getString(com.dravinix.resources.R.string.copy_tips),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun setImage(url: String?) {
        binding.ivProfile.load(url)
    }

    fun setName(name: String?) {
        binding.tvName.setVerified(name ?: "", true)
    }

    fun setSessionType(type: String?) {
        // Only the exact value "in_person" picks the in-person text and icon; null, empty or any
        // other string, such as "virtual", falls to the virtual branch.
        if (!type.isNullOrEmpty() && type == TYPE_IN_PERSON) {
            binding.sessionTypeTextView.text =
                context.getString(com.dravinix.resources.R.string.eap_inPersonSession)
            binding.sessionTypeImageView.load(R.drawable.ic_purple_inperson_sesion_type)
        } else {
            binding.sessionTypeTextView.text =
                context.getString(com.dravinix.resources.R.string.eap_virtualSession)
            binding.sessionTypeImageView.load(R.drawable.ic_purple_virtual_session_type)
        }
    }

    /**
     * The flag alone can reveal an empty location row, and a non-null location shows the row even
     * when isInPerson is false.
     */
    fun setLocation(location: String?, isInPerson: Boolean) {
        if (isInPerson) {
            binding.grpLocation.show()
        }
        location?.let {
            binding.grpLocation.show()
            binding.locationValueTextView.text = it
        }
    }

    fun setTopics(topics: String?) {
        topics?.let {
            binding.tvTopics.text = it
            binding.grpTopics.show()
        }
    }

    fun setDate(date: String?) {
        date?.let {
            binding.tvDate.text = it
            binding.grpDate.show()
        }
    }

    /**
     * A null or empty zone falls back to the device zone, so the shown time always goes through
     * addTimeZone; a null time leaves the row untouched.
     */
    fun setTime(time: String?, timeZone: String? = null) {
        time?.let {
            if (!timeZone.isNullOrEmpty()) {
                binding.tvTime.text = DravinixDateUtils.addTimeZone(time, timeZone)
            } else {
                binding.tvTime.text =
                    DravinixDateUtils.addTimeZone(time, DravinixDateUtils.getDeviceTimeZone())
            }

            binding.grpTime.show()
        }
    }

    fun setLength(length: String?) {
        length?.let {
            binding.tvLength.text = it
            binding.grpLength.show()
        }
    }

    companion object {
        private const val TYPE_IN_PERSON = "in_person"
    }
}
