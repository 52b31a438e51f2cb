/*
 * A marker interface; the three objects below are field-less singletons, told apart by identity or
 * type.
 */
package app.rules

/**
 * What an entry of a backup becomes on import: an [Existing] row, a new row ([CreateNew]), a node
 * that its known subscription no longer holds ([DirectOutbound]) or one of a protocol this build
 * cannot run ([BlockOutbound]).
 */
interface ErrorKind

object CreateNew : ErrorKind

object DirectOutbound : ErrorKind

object BlockOutbound : ErrorKind
