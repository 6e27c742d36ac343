// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat
import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.model.DialogListItem

object DialogUtils {
    /** A list dialog of the items' labels; a tap reports the item and closes the dialog. */
    @JvmStatic
    fun showListBottomDialog(context: Context, items: Array<DialogListItem>, listener: OnItemClickListener<DialogListItem>) {
        val labels = items.map { context.getString(it.key) }.toTypedArray()
        AlertDialog.Builder(context).setItems(labels) { dialog, which ->
            listener.onItemClick((dialog as AlertDialog).listView, which, items[which])
        }.show()
    }
}

object DrawableUtils {
    @JvmStatic
    fun setTintList(drawable: Drawable?, colorStateList: ColorStateList?): Drawable? {
        if (drawable == null) return null
        return DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTintList(it, colorStateList) }
    }
}

object ImageUtils {
    /** The drawable drawn at the size of the two dimension resources. */
    @JvmStatic
    fun resize(res: Resources, drawable: Drawable?, widthResId: Int, heightResId: Int): Drawable? {
        if (drawable == null) return null
        val bitmap = Bitmap.createBitmap(res.getDimensionPixelSize(widthResId), res.getDimensionPixelSize(heightResId), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDrawable(res, bitmap)
    }
}

object MessageUtils {
    /** Whether the connected user sent the message. */
    @JvmStatic
    fun isMine(message: BaseMessage): Boolean {
        val me = SendbirdChat.getCurrentUser() ?: return false
        return message.sender?.userId == me.userId
    }
}

object SoftInputUtils {
    @JvmStatic
    fun hideSoftKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
