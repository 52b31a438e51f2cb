// Stand-in for Glance (appwidget protobuf): the error of an unreadable widget state.
package androidx.glance.appwidget.protobuf

class InvalidProtocolBufferException(message: String) : java.io.IOException(message)
