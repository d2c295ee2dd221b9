/*
 * Orders byte arrays first by length, then by the first differing byte compared as signed, so -1
 * sorts before 1.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator
{
	@Override
	final public int compare( final Object o1, final Object o2 )
		{
		final byte[] a1 = (byte[])o1;
		final byte[] a2 = (byte[])o2;
		// Length wins over contents: {9} sorts before {0, 0}.
		if ( a1.length != a2.length ) return a1.length - a2.length;
		for( int i = 0; i < a1.length; i++ )
			{
			final byte e1 = a1[ i ], e2 = a2[ i ];
			if ( e1 != e2 ) return e1 - e2;
			}
		return 0;
		}
}
