/*
 * Hosts one ClassCategoryFragment for a category handed over in the launching intent. start puts
 * the ClassCategoryModel under the TAG key, onCreate reads it back into dataValue before the
 * fragment is added, and the fragment then reads it through data.
 */
package com.dravinix.classes.presentation.class_category

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.add
import androidx.fragment.app.commit

import com.dravinix.classes.R
import com.dravinix.domain.models.ClassCategoryModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassCategoryActivity: Hilt_ClassCategoryActivity() {
    private var dataValue: ClassCategoryModel? = null
    /**
     * Throws if the intent had no such extra or if read before onCreate has run.
     */
    val data get() = dataValue!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_category)
        dataValue = intent.getParcelableExtra(TAG)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<ClassCategoryFragment>(R.id.fragment_container_view)
            }
        }
    }

    companion object {
        const val TAG = "ClassCategoryActivity"

        fun start(context: Context, data: ClassCategoryModel) {
            val intent = Intent(context, ClassCategoryActivity::class.java)
            intent.putExtra(TAG, data)
            context.startActivity(intent)
        }
    }
}
