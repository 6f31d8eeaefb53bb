/*
 * Injectable ErrorUseCase implementation; no constructor arguments, no members.
 */
package com.master.pdfeditor.usecase.errors

import javax.inject.Inject

class ErrorManager @Inject constructor() : ErrorUseCase
