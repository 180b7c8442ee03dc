// Stands in for ktor's Events, whose shape the optimised build reuses (here for the feed parser's XML parser).
package io.ktor.events

class Events {
    /** Whatever the reusing class keeps here; the feed parser's XML parser keeps its dispatcher. */
    var handlers: Any? = null
}
