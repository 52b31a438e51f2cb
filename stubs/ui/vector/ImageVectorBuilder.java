package ui.vector; public class ImageVectorBuilder {}
