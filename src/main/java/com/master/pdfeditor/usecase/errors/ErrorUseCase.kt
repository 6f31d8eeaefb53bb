/*
 * Marker interface declaring no members; ErrorManager implements it for injection.
 */
package com.master.pdfeditor.usecase.errors

interface ErrorUseCase
