// Stand-in for the ad SDK's converter type handed to TransformedList.
package unnamed;

public interface Converter<F, T> {
    T convert(F from);
}
