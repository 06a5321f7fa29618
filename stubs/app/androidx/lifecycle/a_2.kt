// Stands in for androidx.lifecycle.ViewModel under its R8 name.
package androidx.lifecycle

typealias a_2 = ViewModel
