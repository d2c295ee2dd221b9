/*
 * SpanBase subclass passing its text and start and end anchors straight through, adding nothing.
 */
package unnamed

class SpanDescriptor(text: String, start: SpanAnchor, end: SpanAnchor) :
    SpanBase(text, start, end)
