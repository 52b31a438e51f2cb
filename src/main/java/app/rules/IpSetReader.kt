/*
 * Nothing is read until the first hasNext or next. The iterator builder runs the parsing code and
 * suspends at each yield, so ranges arrive one at a time, and read errors surface as IOException
 * from hasNext or next. The class never closes raw.
 */
package app.rules

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.InflaterInputStream

/**
 * The address ranges (from, to) of the ip_cidr items of a binary (SRS) rule set, read as they
 * are asked for: "SRS", a version byte, then zlib data holding the rule count and each rule's
 * items. An IP set is a version byte (1), a big-endian 64-bit count and, per range, two
 * length-prefixed addresses.
 */
class IpSetReader(raw: InputStream) : Iterator<Pair<ByteArray, ByteArray>> by iterator({
    /**
     * A plain DataInputStream does not read ahead, so the bytes after the header stay in raw for
     * the inflater.
     */
    val head = DataInputStream(raw)
    val magic = ByteArray(3)
    head.readFully(magic)
    if (!magic.contentEquals(byteArrayOf(83, 82, 83))) throw IOException("not a binary rule set")
    head.readUnsignedByte()
    val data = DataInputStream(InflaterInputStream(raw))
    val rules = GeoIp.readVarint(data)
    for (rule in 0 until rules) {
        if (data.readUnsignedByte() != 0) throw IOException("logical rules are not read")
        while (true) {
            val item = data.readUnsignedByte()
            if (item == 0xFF) {
                data.readUnsignedByte()
                break
            }
            // 5 is source_ip_cidr, read past; 6 is ip_cidr.
            if (item != 5 && item != 6) throw IOException("rule item $item is not read")
            if (data.readUnsignedByte() != 1) throw IOException("unknown IP set version")
            val count = data.readLong()
            for (range in 0 until count) {
                val from = ByteArray(GeoIp.readVarint(data).toInt()).also { data.readFully(it) }
                val to = ByteArray(GeoIp.readVarint(data).toInt()).also { data.readFully(it) }
                // Both addresses are read before this check, so a skipped source range still moves
                // the stream on to the next range.
                if (item == 6) yield(Pair(from, to))
            }
        }
    }
})
