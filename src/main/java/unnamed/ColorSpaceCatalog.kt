package unnamed

import android.graphics.ColorSpace
import java.util.function.DoubleUnaryOperator

/** CIE xy chromaticity of a white point; toXyz gives its XYZ values with Y = 1. */
class WhitePoint(@JvmField val x: Float, @JvmField val y: Float) {
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}

/** A color space of the catalog, known by its name. */
open class CatalogColorSpace(@JvmField val name: String)

/** The parameters of an ICC parametric transfer function, as ColorSpace.Rgb.TransferParameters. */
class TransferFunctionParams(
    @JvmField val coefficientA: Double,
    @JvmField val coefficientB: Double,
    @JvmField val coefficientC: Double,
    @JvmField val coefficientD: Double,
    @JvmField val coefficientE: Double,
    @JvmField val coefficientF: Double,
    @JvmField val gamma: Double
)

/** An RGB color space: primaries and white point, its transfer functions and component range. */
class RgbSpace(platform: ColorSpace.Rgb) : CatalogColorSpace(platform.name) {
    @JvmField val whitePoint = WhitePoint(platform.whitePoint[0], platform.whitePoint[1])
    @JvmField val primaries: FloatArray = platform.primaries
    @JvmField val transform: FloatArray = platform.transform
    @JvmField val transferParameters: TransferFunctionParams? = platform.transferParameters?.let {
        TransferFunctionParams(it.a, it.b, it.c, it.d, it.e, it.f, it.g)
    }
    @JvmField val oetf: DoubleUnaryOperator = platform.oetf
    @JvmField val eotf: DoubleUnaryOperator = platform.eotf
    @JvmField val min = platform.getMinValue(0)
    @JvmField val max = platform.getMaxValue(0)

    constructor(named: ColorSpace.Named) : this(ColorSpace.get(named) as ColorSpace.Rgb)
}

/** The named color spaces; each is one instance, so spaces compare by identity. */
object ColorSpaceCatalog {
    @JvmField val srgb = RgbSpace(ColorSpace.Named.SRGB)
    @JvmField val linearSrgb = RgbSpace(ColorSpace.Named.LINEAR_SRGB)
    @JvmField val extendedSrgb = RgbSpace(ColorSpace.Named.EXTENDED_SRGB)
    @JvmField val linearExtendedSrgb = RgbSpace(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    @JvmField val bt709 = RgbSpace(ColorSpace.Named.BT709)
    @JvmField val bt2020 = RgbSpace(ColorSpace.Named.BT2020)
    @JvmField val dciP3 = RgbSpace(ColorSpace.Named.DCI_P3)
    @JvmField val displayP3 = RgbSpace(ColorSpace.Named.DISPLAY_P3)
    @JvmField val ntsc1953 = RgbSpace(ColorSpace.Named.NTSC_1953)
    @JvmField val smpteC = RgbSpace(ColorSpace.Named.SMPTE_C)
    @JvmField val adobeRgb = RgbSpace(ColorSpace.Named.ADOBE_RGB)
    @JvmField val proPhotoRgb = RgbSpace(ColorSpace.Named.PRO_PHOTO_RGB)
    @JvmField val aces = RgbSpace(ColorSpace.Named.ACES)
    @JvmField val acescg = RgbSpace(ColorSpace.Named.ACESCG)
    @JvmField val cieXyz = CatalogColorSpace("Generic XYZ")
    @JvmField val cieLab = CatalogColorSpace("Generic L*a*b*")
    // BT.2020 with the HLG and PQ transfer functions (named platform spaces only from API 34).
    @JvmField val bt2020Hlg = CatalogColorSpace("Hybrid Log Gamma encoding")
    @JvmField val bt2020Pq = CatalogColorSpace("Perceptual Quantizer encoding")
}

/** A transfer function as a DoubleUnaryOperator: kind 0 is an OETF, kind 1 an EOTF. */
class DoubleOperatorAdapter(private val function: DoubleUnaryOperator, private val kind: Int) : DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = function.applyAsDouble(operand)
}

object ImageConfigs {
    /** The platform config of a config id (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
    @JvmStatic
    fun toBitmapConfig(config: Int): android.graphics.Bitmap.Config = when (config) {
        1 -> android.graphics.Bitmap.Config.ALPHA_8
        2 -> android.graphics.Bitmap.Config.RGB_565
        3 -> android.graphics.Bitmap.Config.RGBA_F16
        4 -> android.graphics.Bitmap.Config.HARDWARE
        else -> android.graphics.Bitmap.Config.ARGB_8888
    }
}
