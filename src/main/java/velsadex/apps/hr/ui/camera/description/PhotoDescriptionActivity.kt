/*
 * An activity on PhotoDescriptionViewModel that takes Gson by field injection and adds no
 * behavior.
 */
package velsadex.apps.hr.ui.camera.description

import com.google.gson.Gson

import javax.inject.Inject

import velsadex.apps.hr.base.BaseActivity

class PhotoDescriptionActivity : BaseActivity<PhotoDescriptionViewModel>() {
    @Inject
    lateinit var gson: Gson
}
