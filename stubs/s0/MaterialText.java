package s0; public class MaterialText {}
