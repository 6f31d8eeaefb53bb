/*
 * Gives every subclassed ViewModel an ErrorManager injected into a field, which is unusable until
 * injection runs.
 */
package com.master.pdfeditor.ui.base

import androidx.lifecycle.ViewModel
import com.master.pdfeditor.usecase.errors.ErrorManager
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {
    @Inject
    lateinit var errorManager: ErrorManager
}
