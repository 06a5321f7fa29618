// Stand-in for material-icons: Icons.Filled / Icons.Outlined (the icons used are built by name in filled/ and outlined/).
package androidx.compose.material.icons

object Icons {
    object Filled
    object Outlined
}
