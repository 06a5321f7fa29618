/*
 * Plain value holder for a Density's density and font scale.
 */
package ui.unit

internal data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density
