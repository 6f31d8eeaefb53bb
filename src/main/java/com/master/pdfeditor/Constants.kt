/*
 * Top-level string constants that name ad placements and one Hawk key, each equal to its own name;
 * as compile-time constants their values are inlined wherever they are used.
 */
package com.master.pdfeditor

const val Open_Ad = "Open_Ad"
const val Inter_Splash = "Inter_Splash"

const val Native_Splash = "Native_Splash"
const val Native_Home_fix = "Native_Home_fix"
const val Native_Favorite = "Native_Favorite"
const val Native_Success = "Native_Success"
const val Native_Recently = "Native_Recently"
const val Native_Instruction = "Native_Instruction"

const val Inter_Feature = "Inter_Feature"
const val Inter_Open_File = "Inter_Open_File"
/**
 * Unlike its neighbours, this name carries no ad-format prefix.
 */
const val Total_Click_Open_File = "Total_Click_Open_File"
const val Inter_Other_Splash = "Inter_Other_Splash"
const val Inter_Start_Merge = "Inter_Start_Merge"
const val Inter_Start_Convert = "Inter_Start_Convert"

const val Banner_Home = "Banner_Home"
const val Banner_Convert = "Banner_Convert"
const val Banner_Import_Convert = "Banner_Import_Convert"
const val Banner_ViewPDF = "Banner_ViewPDF"
const val Banner_edit_image = "Banner_edit_image"

/**
 * The Hawk key of the update offer read from remote config.
 */
const val PUSH_UPDATE = "PUSH_UPDATE"
