/*
 * Marker interface with no members, which Network implements.
 */
package com.master.pdfeditor.utils

interface NetworkConnectivity
