/*
 * Tests Glide's ImageHeaderParserChain, which asks a list of parsers in turn for an image's type
 * and EXIF orientation, read from a stream, a byte buffer or a file descriptor rewinder. The first
 * test feeds the two byte arrays below through every input form, using only
 * DefaultImageHeaderParser. The second puts a FixedParser ahead of it to show which answer the
 * chain keeps, and checks the results for an empty parser list and for null input.
 */
package com.privitra.animationbatterycharging

import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.ImageHeaderParserChain
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ImageHeaderTest {
    /**
     * Pool of reusable byte arrays that the stream and rewinder lookups borrow while reading.
     */
    private val pool = LruArrayPool()
    /**
     * A chain holding only Glide's built-in parser.
     */
    private val parsers = listOf<ImageHeaderParser>(DefaultImageHeaderParser())

    /** A PNG header with an alpha channel. */
    private val png = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0)

    /** A JPEG whose EXIF says orientation 6. */
    private val jpeg = (listOf(0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22) + "Exif".map { it.code } + listOf(0, 0) +
        listOf(0x4D, 0x4D, 0x00, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0) +
        listOf(0xFF, 0xD9)).map { it.toByte() }.toByteArray()

    /** Answers one type for every image, as a parser ahead of the default one might. */
    private class FixedParser(private val type: ImageType) : ImageHeaderParser {
        override fun getType(`is`: InputStream) = type
        override fun getType(byteBuffer: ByteBuffer) = type
        // Orientation is always UNKNOWN_ORIENTATION, so for orientation the chain always moves on
        // to the next parser.
        override fun getOrientation(`is`: InputStream, byteArrayPool: ArrayPool) = ImageHeaderParser.UNKNOWN_ORIENTATION
        override fun getOrientation(byteBuffer: ByteBuffer, byteArrayPool: ArrayPool) = ImageHeaderParser.UNKNOWN_ORIENTATION
    }

    @Test
    fun typeAndOrientationFromStreamBufferAndFile() {
        assertEquals(ImageType.PNG_A, ImageHeaderParserChain.getType(parsers, ByteArrayInputStream(png), pool))
        // The type lookup on a buffer takes no pool, unlike the stream form.
        assertEquals(ImageType.JPEG, ImageHeaderParserChain.getType(parsers, ByteBuffer.wrap(jpeg)))
        assertEquals(6, ImageHeaderParserChain.getOrientation(parsers, ByteArrayInputStream(jpeg), pool))
        assertEquals(6, ImageHeaderParserChain.getOrientation(parsers, ByteBuffer.wrap(jpeg), pool))
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(jpeg) }
        // Opens a new read-only descriptor for each lookup, so the two queries don't share a file
        // position.
        fun rewinder() = ParcelFileDescriptorRewinder(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        assertEquals(ImageType.JPEG, ImageHeaderParserChain.getType(parsers, rewinder(), pool))
        assertEquals(6, ImageHeaderParserChain.getOrientation(parsers, rewinder(), pool))
    }

    @Test
    fun firstDefiniteAnswerWins() {
        val unknownFirst = listOf(FixedParser(ImageType.UNKNOWN)) + parsers
        // UNKNOWN counts as no answer, so the chain falls through to the default parser and still
        // finds PNG_A and orientation 6.
        assertEquals(ImageType.PNG_A, ImageHeaderParserChain.getType(unknownFirst, ByteArrayInputStream(png), pool))
        assertEquals(6, ImageHeaderParserChain.getOrientation(unknownFirst, ByteArrayInputStream(jpeg), pool))
        val gifFirst = listOf(FixedParser(ImageType.GIF)) + parsers
        // GIF is a definite answer and is kept even though the bytes are PNG: the chain stops at
        // the first parser that returns something other than UNKNOWN.
        assertEquals(ImageType.GIF, ImageHeaderParserChain.getType(gifFirst, ByteArrayInputStream(png), pool))
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserChain.getType(emptyList(), ByteArrayInputStream(png), pool))
        // A null stream gives UNKNOWN and -1, the value of UNKNOWN_ORIENTATION, as an empty parser
        // list also does.
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserChain.getType(parsers, null as InputStream?, pool))
        assertEquals(-1, ImageHeaderParserChain.getOrientation(parsers, null as InputStream?, pool))
        assertEquals(-1, ImageHeaderParserChain.getOrientation(emptyList(), ByteBuffer.wrap(jpeg), pool))
    }
}
