/*
 * Sealed result state: Success holds data, Loading may hold data, DataError holds only an integer
 * code.
 */
package com.master.pdfeditor.data

sealed class Resource<T>(val data: T? = null, val errorCode: Int? = null) {

    class Success<T>(data: T) : Resource<T>(data = data)

    class Loading<T>(data: T? = null) : Resource<T>(data = data)

    class DataError<T>(errorCode: Int) : Resource<T>(errorCode = errorCode)

    /**
     * Exhaustive over the three sealed subclasses, so no else branch.
     */
    override fun toString(): String  {
        return when(this) {
            is Success<T> -> "Success[data=$data]"
            is DataError<T> -> "Error[exception=$errorCode]"
            is Loading<T> -> "Loading"
        }
    }
}
