/*
 * Parses an elliptic curve JWK from a parameter map and writes it back out as JWK fields. The
 * constructor resolves "crv" through CurveRegistry.CURVES and builds the public key from the x and
 * y coordinates, using a key factory from EcParameters. It then runs initPublicKey, adds a private
 * key only when "d" is present, and finally calls checkFields with the four known names.
 * putPublicParams goes the other way, writing padded x and y plus the curve name.
 */
package unnamed;

import java.math.BigInteger;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An elliptic curve key in JWK format, with an optional private part.
 */
public final class EcPublicJwk extends JwkPublicKeyBase {
    public final String curveName;

    public EcPublicJwk(Map params) throws JwkParseException {
        super(params);

        this.curveName = JsonHelper.getString("crv", params, true);

        ECParameterSpec curveSpec = (ECParameterSpec) CurveRegistry.CURVES.get(curveName);
        // An unknown curve name stops parsing before any coordinate is read.
        if (curveSpec == null) {
            throw new JwkException(StringHelper.concat("\"", curveName, "\" is an unknown or unsupported value for the \"crv\" parameter."));
        }
        BigInteger x = getBigInteger("x", params, true);
        BigInteger y = getBigInteger("y", params, true);
        KeyFactorySource keyFactorySource = new EcParameters(2);
        ECPublicKeySpec pubSpec = new ECPublicKeySpec(
                new ECPoint(x, y),
                curveSpec
        );

        try {
            this.publicKey = (ECPublicKey) keyFactorySource.createKeyFactory().generatePublic(pubSpec);
        } catch (InvalidKeySpecException e) {
            ErrorHelper.throwWrapped("Invalid key spec: ", e);
            // Whatever throwWrapped does, throw null keeps this branch from reaching initPublicKey
            // without a public key.
            throw null;
        }
        initPublicKey();

        // Without "d", the constructor sets no private key, and the object describes a public key
        // only.
        if (params.containsKey("d")) {
            BigInteger d = getBigInteger("d", params, false);
            ECPrivateKeySpec privSpec = new ECPrivateKeySpec(d, curveSpec);
            try {
                this.privateKey = (ECPrivateKey) keyFactorySource.createKeyFactory().generatePrivate(privSpec);
            } catch (InvalidKeySpecException e) {
                ErrorHelper.throwWrapped("Invalid key spec: ", e);
                throw null;
            }
        }
        checkFields("crv", "x", "y", "d");
    }

    @Override
    public final String getKeyType() {
        return "EC";
    }

    @Override
    public final void putPublicParams(LinkedHashMap jwk) {
        ECPublicKey ecPublic = (ECPublicKey) publicKey;
        ECPoint w = ecPublic.getW();

        // Coordinates are padded to the curve's field size in bytes.
        int octetSize = (int) Math.ceil(((ECParameterSpec) CurveRegistry.CURVES.get(curveName)).getCurve().getField().getFieldSize() / 8.0D);
        // For a 256-bit field, octetSize is 32. A 521-bit field gives ceil(65.125) = 66.
        putCoordinate(jwk, "x", w.getAffineX(), octetSize);
        putCoordinate(jwk, "y", w.getAffineY(), octetSize);
        jwk.put("crv", curveName);
    }
}
