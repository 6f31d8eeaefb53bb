/*
 * Stand-in for the ad library's ad state (com.brinedor.proxpurchase), which can't be had here.
 */
package com.brinedor.proxpurchase

enum class Status { NONE, LOADING, LOADED, ERROR }
