/*
 * Parses an XML feed from a ParserInput with an XmlPullParser, walking each event until the
 * document ends and passing each recognized RSS, Atom or RDF start tag to its extractor. Namespace
 * awareness is off, so tags are matched by their raw names. Pull-parser errors become
 * RssParsingException, and the stream is closed on every exit path.
 */
package com.miroto.rssparser.internal

import com.miroto.rssparser.exception.RssParsingException
import kotlinx.coroutines.CoroutineScope
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

@Throws(RssParsingException::class, IllegalArgumentException::class)
internal actual suspend fun CoroutineScope.parseXML(input: ParserInput): RssChannel? {
    val inputStream = input.inputStream
    return try {
        val factory = XmlPullParserFactory.newInstance()
        factory.isNamespaceAware = false
        val parser = factory.newPullParser()

        // A null encoding lets the parser detect the encoding from the XML itself.
        parser.setInput(inputStream, null)

        var eventType = parser.eventType
        var rssChannel: RssChannel? = null

        // Scanning does not stop at the first recognized tag, so if several match, the channel
        // from the last one is kept.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    when {
                        parser.contains(RssKeyword.RSS) -> {
                            rssChannel = extractRSSContent(parser)
                        }
                        parser.contains(AtomKeyword.ATOM) -> {
                            rssChannel = extractAtomContent(parser, input)
                        }
                        parser.contains(RdfKeyword.RDF) -> {
                            rssChannel = extractRdfContent(parser)
                        }
                    }
                }
            }
            eventType = parser.next()
        }

        // A document with no recognized tag throws IllegalArgumentException instead of returning
        // null.
        if (rssChannel == null) {
            throw IllegalArgumentException("The provided XML is not supported. Only RSS and Atom feeds are supported")
        } else {
            rssChannel
        }
    } catch (e: XmlPullParserException) {
        throw RssParsingException(e)
    } finally {
        // Runtime exceptions from closing propagate, while checked close failures are dropped so
        // the parse result or original error still surfaces.
        try {
            inputStream.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
            // Ignore: tried to close it silently
        }
    }
}
