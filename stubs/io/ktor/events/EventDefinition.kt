// Stands in for ktor's EventDefinition, here only the type of SpeechModuleFactory's unused constructor argument.
package io.ktor.events

class EventDefinition
