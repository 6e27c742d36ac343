/*
 * Renders a chat message as a link-preview card that shows a title, a description chosen by the
 * message's custom type, a fixed tap-to-open caption and an image loaded with Glide. A caller gets
 * a view from inflate, which runs the private constructor to inflate the layout and apply the
 * themed text appearances, and then passes each message to drawCustomOgtag. The image comes from
 * JSON in the message's data field, decoded as a SearchResultModel.
 */
package com.dravinix.sendbird.chat.channel.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dravinix.domain.models.SearchItemType
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.sendbird.R
import com.dravinix.sendbird.databinding.SbCustomOgTagViewBinding
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.utils.DrawableUtils
import com.sendbird.uikit.utils.ImageUtils
import kotlinx.serialization.json.Json

class CustomOgtagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.sb_widget_ogtag
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only in the private constructor, so drawCustomOgtag works only on instances created
     * through inflate.
     */
    private lateinit var binding: SbCustomOgTagViewBinding

    /**
     * Chains to the primary constructor first, then inflates. If parent is non-null, the layout is
     * attached to parent rather than to this view.
     */
    @SuppressLint("Recycle")
    private constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, parent: ViewGroup?
    ) : this(context, attrs, defStyleAttr) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MessageView_User,
            defStyleAttr, 0
        )
        try {
            val layoutInflater = LayoutInflater.from(getContext())
            this.binding = SbCustomOgTagViewBinding.inflate(layoutInflater, parent ?: this, true)

            // Each appearance falls back to a built-in style when the theme does not set the
            // attribute.
            val titleAppearance = typedArray.getResourceId(
                R.styleable.MessageView_User_sb_message_ogtag_title_appearance,
                R.style.SendbirdBody2OnLight01)

            val descriptionAppearance = typedArray.getResourceId(
                R.styleable.MessageView_User_sb_message_ogtag_description_appearance,
                R.style.SendbirdCaption2OnLight01)

            val urlAppearance = typedArray.getResourceId(
                R.styleable.MessageView_User_sb_message_ogtag_url_appearance,
                R.style.SendbirdCaption2OnLight02)

            this.binding.tvOgTitle.setTextAppearance(context, titleAppearance)
            this.binding.tvOgDescription.setTextAppearance(context, descriptionAppearance)
            this.binding.tvOgUrl.setTextAppearance(context, urlAppearance)
        } finally {
            // Runs even if inflation throws, so the styled attributes are always released.
            typedArray.recycle()
        }
    }

    companion object {
        fun inflate(context: Context, parent: ViewGroup): CustomOgtagView {
            return CustomOgtagView(
                context = context, attrs = null, defStyleAttr = R.attr.sb_widget_ogtag, parent = parent
            )
        }
    }

    /**
     * The text fields are filled before the try block, so they still show when the JSON in data
     * cannot be decoded and no image is loaded. The method returns Glide's target on success, or
     * Unit when an exception is caught.
     */
    fun drawCustomOgtag(message: BaseMessage): Any {
        binding.tvOgTitle.text = message.message
        binding.tvOgDescription.text = generateDescription(message.customType)
        binding.tvOgUrl.text = context.getString(R.string.chat_tapToOpen)
        binding.ivOgImageOveray.background =
            ContextCompat.getDrawable(context, R.drawable.selector_custom_message_og_image_overlay)
        return try {
            // A malformed or incompatible data string throws here and skips all image loading.
            val model = Json.decodeFromString(
                deserializer = SearchResultModel.serializer(), string = message.data)

            // Both the placeholder and error icons are resized to the 48 size dimension and tinted
            // with this colour, so they stay readable in either theme.
            @ColorRes val colorId =
                if (SendbirdUIKit.isDarkMode()) R.color.ondark_02 else R.color.onlight_02
            val builder = Glide.with(context).asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(
                    DrawableUtils.setTintList(
                        ImageUtils.resize(
                            context.resources,
                            AppCompatResources.getDrawable(context, R.drawable.icon_photo),
                            R.dimen.sb_size_48, R.dimen.sb_size_48
                        ),
                        AppCompatResources.getColorStateList(context, colorId)
                    )
                )
                .error(
                    DrawableUtils.setTintList(
                        ImageUtils.resize(
                            context.resources,
                            AppCompatResources.getDrawable(context, R.drawable.icon_thumbnail_none),
                            R.dimen.sb_size_48, R.dimen.sb_size_48
                        ),
                        AppCompatResources.getColorStateList(context, colorId)
                    )
                )

            // Centered while the placeholder shows; switched to CENTER_CROP once the image is ready
            binding.ivOgImage.scaleType = ImageView.ScaleType.CENTER
            // Items whose itemType equals the BREATHE label show a bundled drawable. All others
            // load model.itemThumbnail.
            val rb =
                if(model.itemType == SearchItemType.BREATHE.label)
                    builder.load(R.drawable.ic_breathe_message_preview)
                else builder.load(model.itemThumbnail)

            // thumbnail(0.3f) first shows a copy at 30% of the full size while the full image
            // loads.
            rb.centerCrop()
                .thumbnail(0.3f)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide show the error drawable itself. The scale type
                    // stays CENTER, so the tinted icon is not cropped.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    // The scale type switches only for a real image. Returning false still lets
                    // Glide set the drawable into the view.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivOgImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        return false
                    }
                }).into(binding.ivOgImage)
        } catch (e: Exception) {
            // Covers decode and request-building failures. The card keeps its text and whatever
            // image the view already held.
            e.printStackTrace()
        }
    }

    /**
     * Maps the message's customType to a localized label. For example, "DRAVINIX_CLASS" gives the
     * class recommendation string, and any unlisted type gives an empty description.
     */
    private fun generateDescription(customType: String): String =
        when (customType) {
            "DRAVINIX_AUDIO" -> context.getString(R.string.home_mood_recomContent_audio)
            "DRAVINIX_BREATHE" -> context.getString(R.string.home_breathe)
            "DRAVINIX_ASSESSMENT" -> context.getString(R.string.home_mood_recomContent_assess)
            "DRAVINIX_CLASS" -> context.getString(R.string.home_mood_recomContent_class)
            "DRAVINIX_SPACE" -> context.getString(R.string.search_space)
            "DRAVINIX_CIRCLE" -> context.getString(R.string.search_circle)
            else -> ""
        }
}
