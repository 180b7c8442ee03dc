// Stands in for Koin's Qualifier: what tells apart two definitions of one type.
package org.koin.core.qualifier

interface Qualifier
