package s0; public class V2_2 {}
