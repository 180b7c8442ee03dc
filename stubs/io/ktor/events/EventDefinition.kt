// Placeholder until helper "ktor" lands it.
package io.ktor.events

class EventDefinition
