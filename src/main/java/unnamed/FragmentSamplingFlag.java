/*
 * Config flag for the fragment sampling rate, named by a fully qualified fallback name and a
 * fallback tag.
 */
package unnamed;

/**
 * Flag for the fragment sampling rate.
 */
public final class FragmentSamplingFlag extends AbstractCodec {

    /**
     * Shared instance; it starts null and nothing here assigns it.
     */
    public static FragmentSamplingFlag instance;

    public FragmentSamplingFlag() {
        super(14);
    }

    @Override
    public String getFallbackName() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public String getFallbackTag() {
        return "fragment_sampling_percentage";
    }

}
