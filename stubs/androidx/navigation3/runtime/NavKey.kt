// Stand-in for androidx.navigation3.runtime.NavKey: marks a type whose values are back-stack keys.
package androidx.navigation3.runtime

interface NavKey
