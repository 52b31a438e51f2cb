package s0; public class IconViews {}
