// Stand-in for Compose UI's NestedScrollConnection (no scrolling headless).
package androidx.compose.ui.input.nestedscroll

interface NestedScrollConnection
