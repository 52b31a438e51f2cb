package s0; public class s_2 {}
