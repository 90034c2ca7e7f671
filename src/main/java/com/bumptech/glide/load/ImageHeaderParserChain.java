/*
 * Queries a list of image header parsers for orientation or image type from one of three sources:
 * a file descriptor rewinder, an InputStream or a ByteBuffer. Each public method wraps its source
 * in a small reader that calls one parser and then returns the source to where the next parser
 * must begin. The two private loops pass the parsers to that reader in order. The reader
 * interfaces keep the loops independent of the source, and the rewind after every call is what
 * lets several parsers read the same data.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Each public method asks the parsers in list order and returns the first definite answer. The int
 * methods return -1 when none gives one, and the type methods return UNKNOWN.
 */
public final class ImageHeaderParserChain {
  /**
   * The search itself is getOrientationInternal; this overload only supplies how one parser reads
   * from the descriptor and how the descriptor is rewound afterwards.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
    return getOrientationInternal(parsers, new OrientationReader() {
      @Override
      public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        try {
          // Every parser gets its own stream over the descriptor. The finally block releases that
          // stream and calls rewinder.rewindAndGet() again, even when the parser throws.
          stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
          return parser.getOrientation(stream, arrayPool);
        } finally {
          if (stream != null) {
            // The null check is needed because the constructor call can throw before stream is
            // assigned. release() hands the stream's buffer back to arrayPool.
            stream.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool arrayPool) throws IOException {
    // A null stream gives -1, the same value as when every parser declines.
    if (stream == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
    // Streams without mark support are wrapped in RecyclableBufferedInputStream before marking, so the same wrapped stream
    // is shared by all parsers.
    if (!stream.markSupported()) {
      stream = new RecyclableBufferedInputStream(stream, arrayPool);
    }
    // The read limit is 5242880 bytes (5 MiB). Under the InputStream contract, reset may fail if a
    // parser reads past it.
    stream.mark(5242880);
    // stream is reassigned above, so it is not effectively final and the anonymous class cannot
    // capture it; markedStream is the final copy that it can capture.
    final InputStream markedStream = stream;
    return getOrientationInternal(parsers, new OrientationReader() {
      @Override
      public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(markedStream, arrayPool);
        } finally {
          // Resetting in finally returns the stream to the mark even after a throw, so every
          // parser starts at the same position.
          markedStream.reset();
        }
      }
    });
  }

  public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool arrayPool) throws IOException {
    // A null buffer answers -1 without asking any parser, so the reader below never sees null.
    if (buffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
    return getOrientationInternal(parsers, new OrientationReader() {
      @Override
      public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(buffer, arrayPool);
        } finally {
          // ByteBufferUtil.rewind(buffer) runs after every parser attempt, whether it returned or threw.
          ByteBufferUtil.rewind(buffer);
        }
      }
    });
  }

  /**
   * The first result other than -1 wins, so list order is priority. An empty list returns -1, and
   * an exception from a parser stops the search.
   */
  private static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader callback) throws IOException {
    // size is read once and parsers are asked by index. Example: with parsers answering -1, 6 and
    // 3, the loop returns 6 after the second call, and the third parser is never asked.
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = callback.getOrientationAndRewind(parser);
      if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return result;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  /**
   * Handles the descriptor the same way as the orientation overload: a fresh buffered stream per
   * parser, released and rewound in finally. The one difference is that parser.getType takes no
   * pool.
   */
  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
    return getTypeInternal(parsers, new TypeReader() {
      @Override
      public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        try {
          stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
          return parser.getType(stream);
        } finally {
          if (stream != null) {
            stream.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool arrayPool) throws IOException {
    if (stream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    // The reset after each parser needs mark support, so a plain stream is wrapped first. The
    // wrapped stream is the one every parser shares.
    if (!stream.markSupported()) {
      stream = new RecyclableBufferedInputStream(stream, arrayPool);
    }
    // The same 5 MiB limit as the orientation overload applies, so a parser reading further can
    // leave reset unable to return.
    stream.mark(5242880);
    final InputStream markedStream = stream;
    return getTypeInternal(parsers, new TypeReader() {
      @Override
      public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markedStream);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  /**
   * Unlike the other entry points, this one takes no array pool.
   */
  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
    // A null buffer answers UNKNOWN without asking any parser.
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return getTypeInternal(parsers, new TypeReader() {
      @Override
      public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(buffer);
        } finally {
          ByteBufferUtil.rewind(buffer);
        }
      }
    });
  }

  /**
   * Same search as getOrientationInternal, with UNKNOWN as the "try the next parser" value. An empty list returns
   * UNKNOWN.
   */
  private static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> parsers, TypeReader callback) throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // Example: with three parsers where only the second answers a known type, two readers run,
      // each followed by its rewind, and the third parser is skipped.
      ImageHeaderParser.ImageType result = callback.getTypeAndRewind(parser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Wraps one type query together with the rewind that must follow it, so getTypeInternal never
   * touches the source.
   */
  private interface TypeReader {
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
  }

  /**
   * The orientation counterpart of TypeReader: one parser call plus the rewind, hidden from
   * getOrientationInternal.
   */
  private interface OrientationReader {
    int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
  }
}
