/*
 * Lists four value kinds: Any, Lightning, Hive and WebMonetization.
 */
package com.lormeto.podcastindex.model;

public enum Value {
    Any,
    Lightning,
    Hive,
    WebMonetization;
}
